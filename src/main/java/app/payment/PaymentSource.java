package app.payment;

import android.content.Context;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The app facts that the analytics parameters carry, from the application context that
 * ServiceFactory2 wraps for SourceHolder: appVersion is the app's version name, read once; null
 * when the package manager does not know the app.
 */
public class PaymentSource {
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

    // The routing parts when built by ProviderFactory kind 27, which gives no context, so context
    // and appVersion are then null.
    public PaymentScreenNavigator routerSource;
    public PaymentSettingsStore receiptStore;
    public NavigatorHolder routerTarget;
    public ScreenRouter routerHandler;
    public ErrorReporterHolder errorReporter;

    public PaymentSource(PaymentScreenNavigator routerSource, PaymentSettingsStore receiptStore, NavigatorHolder routerTarget, ScreenRouter routerHandler, ErrorReporterHolder errorReporter) {
        this.context = null;
        this.appVersion = null;
        this.routerSource = routerSource;
        this.receiptStore = receiptStore;
        this.routerTarget = routerTarget;
        this.routerHandler = routerHandler;
        this.errorReporter = errorReporter;
    }
}
