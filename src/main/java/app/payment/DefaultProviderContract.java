package app.payment;

/**
 * The common type of the payment sheet's stateless markers (DefaultSink, ObjectHolder ...), of
 * SaveCardState and of PaymentError.
 */
public interface DefaultProviderContract {
}
