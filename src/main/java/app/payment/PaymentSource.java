package app.payment;

import android.content.Context;

/**
 * The application context that ServiceFactory2 wraps for SourceHolder, a new one per holder.
 */
public final class PaymentSource {
    public final Context context;

    public PaymentSource(Context context) {
        context.getClass();
        this.context = context;
    }
}
