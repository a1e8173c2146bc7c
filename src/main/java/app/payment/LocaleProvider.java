package app.payment;

import android.content.Context;

/**
 * Source of the locale the payment screens use. ServiceFactory kind 14 builds it over the
 * component's Context; ProviderFactory2 kind 13 builds it with none, and then context is null.
 */
public final class LocaleProvider {
    public final Context context;

    public LocaleProvider() {
        this.context = null;
    }

    public LocaleProvider(Context context) {
        this.context = context;
    }
}
