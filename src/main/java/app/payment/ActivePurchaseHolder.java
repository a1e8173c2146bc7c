package app.payment;

/** The component-wide access to the active purchase's repository. */
public final class ActivePurchaseHolder {
    public final ActivePurchaseRepository repository;
    // The repository under the name the pay sheet's cancel listener reads it by.
    public final ActivePurchaseRepository result;

    public ActivePurchaseHolder(ActivePurchaseRepository repository) {
        repository.getClass();
        this.repository = repository;
        this.result = repository;
    }
}
