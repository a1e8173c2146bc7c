package app.payment;

/**
 * Access to the active purchase: `repository.cache.purchase` is the purchase the sheet was opened
 * for, or null (see ResultSource).
 */
public final class ActivePurchaseInteractor {
    public final ResultSource repository;

    public ActivePurchaseInteractor(ResultSource repository) {
        repository.getClass();
        this.repository = repository;
    }
}
