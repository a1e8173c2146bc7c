package app.payment;

/**
 * The payment gateway part of PaymentDependencyBundle. No caller reads a member of it yet.
 */
public final class PaymentGateway {
    public PaymentGateway() {
    }
}
