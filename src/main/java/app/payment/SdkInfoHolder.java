package app.payment;

import android.content.Context;

/**
 * ServiceFactory2 kind 14: keeps the Context the SDK info is read from.
 */
public final class SdkInfoHolder {
    public final Context context;

    public SdkInfoHolder(Context context) {
        this.context = context;
    }
}
