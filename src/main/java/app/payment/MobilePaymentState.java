package app.payment;

/** A state of the mobile-phone payment page: PaymentPageReady or IdleMarker. */
public interface MobilePaymentState {
}
