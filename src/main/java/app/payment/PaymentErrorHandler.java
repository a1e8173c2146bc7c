package app.payment;

import ru.rustore.sdk.pay.model.RuStorePaymentException;

/**
 * Reports any failure to the presenter as a common payment exception. A null localized message is
 * replaced by a fixed saved-card text.
 */
public final class PaymentErrorHandler extends u5.j_2 implements t5.l_2 {
    public final PaymentPresenter listener;

    public PaymentErrorHandler(PaymentPresenter presenter) {
        super(1);
        this.listener = presenter;
    }

    @Override
    public final Object i(Object obj) {
        Throwable th = (Throwable) obj;
        th.getClass();
        String localizedMessage = th.getLocalizedMessage();
        this.listener.onError(new RuStorePaymentException.RuStorePaymentCommonException(localizedMessage == null ? "Error occurred during payment by saved card" : localizedMessage, null, 2, null));
        return i5.j_2.a;
    }
}
