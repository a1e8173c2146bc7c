package app.payment;

/**
 * ServiceFactory2 kind 22: the state of the payment features; it keeps none of the holders it is built after.
 */
public final class PaymentFeatureState {
}
