package app.payment;

import android.content.Context;
import android.content.pm.PackageManager;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The app's version code for the App-Version header, read once; null when the package manager
 * does not know the app.
 */
public class HttpLogger {
    public final Lazy appVersion;

    public HttpLogger(Context context) {
        context.getClass();
        this.appVersion = LazyKt.lazy(() -> {
            try {
                return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).getLongVersionCode();
            } catch (PackageManager.NameNotFoundException e) {
                return null;
            }
        });
    }
}
