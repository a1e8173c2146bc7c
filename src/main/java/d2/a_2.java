package d2;

import android.content.Context;

/**
 * Asks the store app's user-profile provider for the user signed in to the store.
 */
public final class a_2 {
    public final Context a_3;

    public a_2(Context context) {
        context.getClass();
        this.a_3 = context;
    }

    /**
     * A Single of the signed-in user's profile for packageName; it fails when the store is
     * missing, its provider cannot be bound, or nobody is signed in.
     */
    public final single.ResponseMapper c(String packageName) {
        return new single.ResponseMapper(new app.payment.PaySheetLambda(16, this, packageName));
    }
}
