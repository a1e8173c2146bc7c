package app.payment;

/** A purchase sheet state, as the discount request's result handler passes it on. */
public interface PaymentState {
}
