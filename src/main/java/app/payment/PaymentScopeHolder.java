package app.payment;

/** The active purchase as the sheet's purchase event reads it: its purchase kind (methodType). */
public final class PaymentScopeHolder {
    public final PaymentMethodType methodType;

    public PaymentScopeHolder(PaymentMethodType methodType) {
        this.methodType = methodType;
    }
}
