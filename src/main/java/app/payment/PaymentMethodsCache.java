package app.payment;

/**
 * Session cache for payment methods, built by ObjectFactory kind 2. The code reads no members of it.
 */
public final class PaymentMethodsCache {
}
