package app.payment;

/**
 * The payment-method part of the payment session, one per component; PaymentInteractor receives it
 * (DependencyFactory kind 9). No caller reads a member of it yet.
 */
public final class PaymentMethodRepository {
    public PaymentMethodRepository() {
    }
}
