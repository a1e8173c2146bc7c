package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;

import org.robolectric.Robolectric;

import standin.BillingServer;
import standin.store.AnalyticsProviderService;
import standin.store.PaymentInfoProviderService;
import standin.store.UserProfileProviderService;

/** The outside parts that the payment tests run on: the billing stand-in and the store app. */
public final class StandIns {
    private StandIns() {
    }

    /**
     * Starts the billing stand-in where the app's setting for the fixed host points (waiting while
     * another run on this machine holds the port) and trusts its certificate for the run.
     */
    public static BillingServer startBilling(Application context) throws Exception {
        int port = java.net.URI.create(context.getString(ru.solrolix.app.R.string.pay_api_url)).getPort();
        BillingServer billing = null;
        for (int tries = 0; billing == null; tries++) {
            try {
                billing = new BillingServer(port);
            } catch (java.net.BindException busy) {
                if (tries == 120) {
                    throw busy;
                }
                Thread.sleep(1000);
            }
        }
        System.setProperty("javax.net.ssl.trustStore", billing.trustStorePath());
        System.setProperty("javax.net.ssl.trustStorePassword", "changeit");
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        System.setProperty("standin.billing.url", billing.url());
        return billing;
    }

    /** The store app, with its payment-info, user-profile and analytics services. */
    public static void installStoreApp(Application context) {
        PackageInfo store = new PackageInfo();
        store.packageName = "ru.vk.store";
        shadowOf(context.getPackageManager()).installPackage(store);
        install(context, PaymentInfoProviderService.class, "ru.vk.store.provider.RuStorePaymentInfoProvider");
        install(context, UserProfileProviderService.class, "ru.vk.store.provider.user.RemoteUserProfileProvider");
        install(context, AnalyticsProviderService.class, "ru.vk.store.provider.analytics.RemoteAnalyticsProvider");
    }

    private static void install(Application context, Class<? extends android.app.Service> service, String action) {
        ComponentName component = new ComponentName("ru.vk.store", service.getName());
        shadowOf(context.getPackageManager()).addServiceIfNotPresent(component);
        shadowOf(context.getPackageManager()).addIntentFilterForService(component, new IntentFilter(action));
        Intent intent = new Intent(action).setComponent(component);
        shadowOf(context).setComponentNameAndServiceForBindServiceForIntent(intent, component,
                Robolectric.setupService(service).onBind(intent));
    }
}
