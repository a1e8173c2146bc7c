package app.payment;

/**
 * The ERIP screen's shared screen dependencies; the view model keeps them but reads no member.
 */
public final class PaymentScreenDependencies {
}
