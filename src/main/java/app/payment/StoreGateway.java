package app.payment;

import android.content.Context;

/**
 * The app's context and the store app's user-profile request, which tells whether a user is
 * signed in to the store.
 */
public final class StoreGateway {
    public final Context context;
    public final d2.a_2 fontRequest;

    public StoreGateway(Context context, d2.a_2 fontRequest) {
        context.getClass();
        fontRequest.getClass();
        this.context = context;
        this.fontRequest = fontRequest;
    }
}
