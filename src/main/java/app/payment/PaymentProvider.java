package app.payment;

/**
 * The payment provider ProviderHolder2 keeps for the payment view models. Nothing reads members of
 * it.
 */
public class PaymentProvider {
}
