/*
 * Implements the four host APIs on top of the payment SDK client that createClient builds once per
 * process. PayFlutterPlugin sets the activity context and messenger on an instance as the engine
 * and activity attach and detach. The open methods start external activities from that context and
 * do nothing without it. setTheme writes the process-wide theme, and the static handleIntent reads
 * it when an incoming deep link opens the SDK's payment screen. getUserAuthorizationStatus queries
 * the client's session and answers the host through AuthStatusCallback.
 */
package pay.flutter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import app.ui.archive.ArchiveActivity;

import text.TextSearchKt;

import app.payment.CardPayment;
import app.payment.ContextHolder;
import app.payment.LazyBillingProvider;
import app.payment.PayUiUtils;
import app.payment.PaymentActionAdapter;
import app.payment.PaymentComponent;
import app.payment.PaymentConfig;
import app.payment.PaymentType;
import app.payment.PurchaseStore;
import app.payment.SbpPayment;
import app.payment.ThemeHolder;
import app.payment.ThemeSource;

import app.pay.di.ApiConfigHolder;
import app.pay.actions.LocalSdkTheme;
import app.pay.di.ServiceModule;

import app.purchase.mapping.PurchaseMappers;

import callbacks.Continuation;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import api.AuthHostApi;
import api.PayHostApi;
import api.StoreHostApi;
import api.ThemeHostApi;

import ru.solrolix.app.R;
import ru.rustore.sdk.pay.internal.presentation.ui.PayActivity;
import ru.rustore.sdk.pay.model.ConsoleApplicationId;
import ru.rustore.sdk.pay.model.RuStorePaymentException;
import ru.rustore.sdk.pay.model.SdkTheme;

import utils.CloseableUtils;

import messaging.Messenger;

import tasks.PendingResult;

public final class PayPlugin implements PayHostApi, AuthHostApi, ThemeHostApi, StoreHostApi {
    /**
     * Static, so every instance and the static handleIntent share one theme; it starts as LIGHT
     * until setTheme writes another value.
     */
    public static final AtomicReference currentTheme;

    static {
        AtomicReference atomicReference = new AtomicReference();
        atomicReference.set(SdkTheme.LIGHT);
        currentTheme = atomicReference;
    }

    /**
     * Activity context supplied by PayFlutterPlugin while an activity is attached and nulled on
     * detach; the open methods check it before use.
     */
    public ArchiveActivity context;
    /**
     * Set by PayFlutterPlugin when the engine attaches and cleared by its detachChannels.
     */
    public Messenger messenger;

    /**
     * Creates the payment client from the app's settings, once per process: a later call keeps the
     * client that exists.
     */
    public static void createClient(Context context) {
        // Locking on PaymentComponent.class makes the null check and the assignment one step, so
        // two threads starting together cannot both build a client.
        synchronized (PaymentComponent.class) {
            if (PaymentComponent.instance == null) {
                Map<String, String> options = new HashMap<>();
                options.put("scheme", context.getString(R.string.pay_deeplink_scheme));
                // The deep-link scheme and console application id come from string resources, and
                // the client gets the application context rather than the passed one, so it is not
                // bound to any single activity.
                ConsoleApplicationId applicationId = new ConsoleApplicationId(context.getString(R.string.pay_console_application_id));
                PaymentComponent.instance = new PaymentComponent(context.getApplicationContext(), applicationId, options);
            }
        }
    }

    /**
     * Opens the payment screen for an incoming payment deep link. It throws if createClient has
     * not run. It does nothing when no payment type is set in the store, when the intent has no
     * data, when the data string does not contain the configured deep-link scheme, or when the
     * payment is neither an SbpPayment nor a CardPayment.
     */
    public static void handleIntent(Intent intent) {
        intent.getClass();
        SdkTheme sdkTheme = (SdkTheme) currentTheme.get();
        PaymentComponent instance = PaymentComponent.instance;
        if (instance == null) {
            throw new RuStorePaymentException.RuStorePayClientNotCreated("To get an instance of the RuStorePayClient, you must first initialize it", null, 2, null);
        }
        PaymentConfig config = ((ApiConfigHolder) ((ServiceModule) instance.lazyServices.getValue()).sessionModule.getValue()).apiConfig;
        config.getClass();
        PaymentType paymentType = (PaymentType) config.paymentStore.state.paymentType;
        if (paymentType != null) {
            Uri data = intent.getData();
            boolean matches = false;
            if (data != null) {
                String deepLinkSchema = config.deepLink.scheme().getValue();
                String text = data.toString();
                text.getClass();
                matches = TextSearchKt.containsText(text, deepLinkSchema, false);
            }
            if (matches && (paymentType instanceof SbpPayment || paymentType instanceof CardPayment)) {
                ThemeSource themeSource = config.themeSource;
                themeSource.getClass();
                ThemeHolder provider = themeSource.provider;
                provider.getClass();
                // The chosen theme is stored in the SDK's theme holder as well as passed as an
                // intent extra, so both carry the same value for the screen.
                provider.theme.set(sdkTheme);
                ContextHolder contextHolder = config.contextHolder;
                contextHolder.getClass();
                Context context = contextHolder.context;
                int flags = PayActivity.E;
                // The activity is started from the context kept in the payment config, not from
                // the activity that received the deep link.
                Intent activityIntent = new Intent(context, (Class)PayActivity.class);
                activityIntent.setFlags(268435456);
                activityIntent.putExtra("PAYMENT_TYPE_TAG", paymentType);
                activityIntent.putExtra("SDK_THEME_TAG", sdkTheme);
                context.startActivity(activityIntent);
            }
        }
    }

    /**
     * Starts the store app's launch activity, picking one package by whether the other is
     * installed. If the chosen package has no launch intent, nothing happens and the other package
     * is not tried. A failed start shows a short error toast.
     */
    public final void openStoreApp() {
        Context context = this.context;
        if (context != null) {
            // The QA build of the store takes precedence when it is installed
            if (CloseableUtils.isInstalled(context, "ru.vk.store.qa")) {
                Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage("ru.vk.store.qa");
                if (launchIntent != null) {
                    try {
                        context.startActivity(launchIntent);
                    } catch (ActivityNotFoundException unused) {
                        String message = context.getString(R.string.default_open_error);
                        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                    }
                }
            } else {
                Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage("ru.vk.store");
                if (launchIntent != null) {
                    try {
                        context.startActivity(launchIntent);
                    } catch (ActivityNotFoundException unused) {
                        String message = context.getString(R.string.default_open_error);
                        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
    }

    /**
     * Opens the store's authorization flow through a deep link that carries this app's package
     * name as the packageName parameter; when no app handles the link, a short error toast is
     * shown instead.
     */
    public final void openAuthFlow() {
        Context context = this.context;
        if (context != null) {
            String deeplink = "rustore://auth/sdk_flow?packageName=" + context.getPackageName();
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(deeplink));
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException unused) {
                String message = context.getString(R.string.default_open_error);
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * The theme set here is the one a later payment deep link hands to PayActivity.
     */
    public final void setTheme(LocalSdkTheme theme) {
        // PurchaseMappers converts the host-side theme value into the SDK's theme enum before it
        // is stored for later deep links.
        currentTheme.set(PurchaseMappers.toSdkTheme(theme));
    }

    /**
     * Answers through the callback whether the current payment session is an authorized one.
     */
    public final void getUserAuthorizationStatus(Continuation callback) {
        // A missing client is reported by throwing straight to the caller rather than through the
        // callback.
        PaymentComponent instance = PaymentComponent.instance;
        if (instance == null) {
            throw new RuStorePaymentException.RuStorePayClientNotCreated("To get an instance of the RuStorePayClient, you must first initialize it", null, 2, null);
        }
        PurchaseStore purchaseStore = ((ServiceModule) instance.lazyS4.getValue()).getSessionHolder().sessionStore.analytics.config;
        purchaseStore.getClass();
        PendingResult status = PayUiUtils.collectAsList(reactive.CloseableUtils.map(purchaseStore.enqueue(new LazyBillingProvider(purchaseStore, 0)), new PaymentActionAdapter(14, purchaseStore)));
        AuthStatusCallback listener = new AuthStatusCallback(callback);
        // The same listener object is registered once as the success listener and once as the
        // failure listener, so either outcome is answered through the callback's reply channel.
        status.subscribe(listener, null);
        status.subscribe(null, listener);
    }
}
