package app.payment;

/**
 * The SDK's payment defaults, handed to PaymentParamsProvider with the payment settings. The
 * provider keeps neither, so this type carries no members yet.
 */
public final class PaymentDefaults {
}
