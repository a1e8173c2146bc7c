/*
 * Bundles the Android Context and preference store passed in, and rejects a null store with
 * NullPointerException from getClass().
 */
package app.payment;

import android.content.Context;

public final class PaymentSdkDependencies {

    public final Context context;

    public final PreferencesStore preferences;

    public PaymentSdkDependencies(Context context, SdkSettings sdkSettings, PreferencesStore preferences) {
        this.context = context;
        preferences.getClass();
        this.preferences = preferences;
    }
}
