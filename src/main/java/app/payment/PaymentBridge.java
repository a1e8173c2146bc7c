package app.payment;

/**
 * The bridge between the payment sheet and the payment flows that PaymentCoordinator2 keeps. The code reads no members of it.
 */
public final class PaymentBridge {
}
