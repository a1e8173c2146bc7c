package app.payment;

/**
 * The ResultSource as DependencyFactory kind 6 names it, over the active purchase repository; it
 * adds nothing to ResultSource. ResultHolder (kind 18) receives it.
 */
public final class ResultRepository extends ResultSource {
    public ResultRepository(ActivePurchaseRepository repository) {
        super(repository);
    }
}
