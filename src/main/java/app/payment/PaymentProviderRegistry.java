package app.payment;

/**
 * The registry of payment providers ProviderHolder4 keeps. Nothing reads members of it.
 */
public class PaymentProviderRegistry {
}
