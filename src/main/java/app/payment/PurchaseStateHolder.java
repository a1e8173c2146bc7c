package app.payment;

/**
 * Holds the payment dependencies. A null argument fails at construction.
 */
public final class PurchaseStateHolder {
    public final PaymentDependencies state;

    public PurchaseStateHolder(PaymentDependencies viewModel) {
        viewModel.getClass();
        this.state = viewModel;
    }

    // The product purchase of the purchase in progress, read as `store.snapshot.purchase` by the
    // pay sheet's view models. PaymentComponent's purchaseStateHolder sets it.
    public ProductPurchaseStore store;

    public PurchaseStateHolder(PaymentDependencies viewModel, ProductPurchaseStore store) {
        this(viewModel);
        store.getClass();
        this.store = store;
    }

    // Only the product purchase store: what PaymentComponent's purchaseStateHolder gives, since no
    // reader of that holder uses the payment dependencies (state is then null).
    public PurchaseStateHolder(ProductPurchaseStore store) {
        store.getClass();
        this.state = null;
        this.store = store;
    }

    // The purchase store ServiceFactory2 kind 28 builds the holder from; null for the other
    // constructors.
    public PurchaseStore purchaseStore;

    /**
     * ServiceFactory2 kind 28: state stays null. PaymentComponent's purchaseStateHolder gives the
     * holder its store on first read.
     */
    public PurchaseStateHolder(PurchaseStore purchaseStore) {
        purchaseStore.getClass();
        this.state = null;
        this.purchaseStore = purchaseStore;
    }
}
