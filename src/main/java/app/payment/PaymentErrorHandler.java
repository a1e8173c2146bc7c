/*
 * Kotlin one-argument function that turns a Throwable into a common payment exception and passes
 * it to a saved-card view model's onError, then returns Unit.
 */
package app.payment;

import ru.rustore.sdk.pay.model.RuStorePaymentException;

public final class PaymentErrorHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final SavedCardPaymentViewModel listener;

    public PaymentErrorHandler(SavedCardPaymentViewModel presenter) {
        super(1);
        this.listener = presenter;
    }

    // A saved-card presenter reports through its view model.
    public PaymentErrorHandler(PaymentPresenter presenter) {
        this(presenter.viewModel);
    }

    @Override
    public final Object invoke(Object obj) {
        return i(obj);
    }

    public final Object i(Object obj) {
        Throwable th = (Throwable) obj;
        // A null argument throws NullPointerException before any reporting happens.
        th.getClass();
        String localizedMessage = th.getLocalizedMessage();
        // Only a null localized message falls back to the fixed saved-card error text. An empty
        // message is passed through unchanged.
        this.listener.onError(new RuStorePaymentException.RuStorePaymentCommonException(localizedMessage == null ? "Error occurred during payment by saved card" : localizedMessage, null, 2, null));
        return kotlin.Unit.INSTANCE;
    }
}
