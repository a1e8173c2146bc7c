package app.payment;

import ru.rustore.sdk.pay.model.RuStorePaymentException;

/**
 * Error step of the unauthorised client: a payment error passes as it is, any other failure (the
 * connection, TLS, a reply that cannot be read) becomes RuStorePaymentNetworkException.
 */
public final class RetryErrorFunction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final PaymentApiClient client;

    public RetryErrorFunction(PaymentApiClient client) {
        super(1);
        this.client = client;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable error = (Throwable) obj;
        error.getClass();
        if (error instanceof RuStorePaymentException) {
            return error;
        }
        RuStorePaymentException.RuStorePaymentNetworkException wrapped = new RuStorePaymentException.RuStorePaymentNetworkException(String.valueOf(error.getMessage()), null);
        // Its cause is set (to none) by its constructor, so the failure is kept as suppressed.
        wrapped.addSuppressed(error);
        return wrapped;
    }
}
