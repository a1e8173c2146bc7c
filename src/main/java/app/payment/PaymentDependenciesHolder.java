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
}
