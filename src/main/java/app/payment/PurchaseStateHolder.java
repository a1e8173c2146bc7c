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
}
