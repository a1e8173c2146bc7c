package app.payment;

/** A state of the SberPay screen: NoOpResultSink (nothing to show yet) or Product2 (the purchase). */
public interface SberPayEffect {
}
