package app.payment;

/** Holds the store of the started purchase's info, whose purchase type a payment start updates. */
public final class PurchaseTypeUpdater {
    public final PurchaseInfoRepository repository;

    public PurchaseTypeUpdater(PurchaseInfoRepository repository) {
        repository.getClass();
        this.repository = repository;
    }
}
