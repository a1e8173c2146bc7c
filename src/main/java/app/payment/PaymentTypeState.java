package app.payment;

/**
 * The payment in progress: set while a payment waits for the user to come back from an outside
 * app (SBP bank or card 3-DS page), null otherwise. PayPlugin.handleIntent reopens PayActivity with
 * it when the return deep link arrives.
 */
public final class PaymentTypeState {
    public volatile PaymentType paymentType;
}
