package app.payment;

import android.content.Context;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The app facts that the analytics parameters carry, from the application context that
 * ServiceFactory2 wraps for SourceHolder: appVersion is the app's version name, read once; null
 * when the package manager does not know the app.
 */
public final class PaymentSource {
    public final Context context;
    public final Lazy appVersion;

    public PaymentSource(Context context) {
        context.getClass();
        this.context = context;
        this.appVersion = LazyKt.lazy(() -> {
            try {
                return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            } catch (Exception e) {
                return null;
            }
        });
    }
}
