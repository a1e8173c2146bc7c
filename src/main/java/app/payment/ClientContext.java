package app.payment;

import android.content.Context;

/**
 * The name ServiceFactory2 gives the PaymentSource it builds over the component's Context for
 * SourceHolder.
 */
public final class ClientContext extends PaymentSource {
    public ClientContext(Context context) {
        super(context);
    }
}
