package app.payment;

public final class PaymentDependenciesHolder {
    public final PaymentDependencies2 dependencies;
    public final PaymentPlaceholderD placeholder;

    /**
     * Both arguments are required, and each getClass() call throws NullPointerException on null.
     */
    public PaymentDependenciesHolder(PaymentDependencies2 paymentDependencies2, PaymentPlaceholderD paymentPlaceholderD) {
        paymentDependencies2.getClass();
        paymentPlaceholderD.getClass();
        this.dependencies = paymentDependencies2;
        this.placeholder = paymentPlaceholderD;
    }

    // Set only by the constructor below; the other one leaves it null.
    public PaymentDependencies paymentDependencies;

    /**
     * ServiceFactory kind 6 builds the holder from the payment dependencies alone; dependencies
     * and placeholder stay null then.
     */
    public PaymentDependenciesHolder(PaymentDependencies paymentDependencies) {
        paymentDependencies.getClass();
        this.dependencies = null;
        this.placeholder = null;
        this.paymentDependencies = paymentDependencies;
    }
}
