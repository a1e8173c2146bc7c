package app.payment;

/**
 * The configuration source ConfigHolder6 keeps for the payment screens. ServiceFactory2 hands the
 * same object to ProviderHolder2 as its payment provider. Nothing reads members of it.
 */
public class ConfigSource extends PaymentProvider {
}
