package app.payment;

/**
 * Store for payment settings, built by ObjectFactory kind 14: the payment in progress
 * (PurchaseMarker.state), which PayPlugin reads.
 */
public final class PaymentSettingsStore extends PurchaseMarker {
}
