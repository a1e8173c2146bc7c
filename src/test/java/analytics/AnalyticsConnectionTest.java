/*
 * Checks under Robolectric that an event tracked by the payment code is delivered to the store
 * package's analytics service, with the app's package name, the event name and its properties, and
 * that the service connection is released afterwards. The package, its service and an intent
 * filter for the analytics action are registered first, and the bind intent is mapped to a real
 * service binder. The Dart side is then relaunched so a new payment component is built against
 * that package state. Finally the main looper is pumped until the event has arrived and no task is
 * left.
 */
package analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.os.Looper;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.payment.AuthLauncher;
import app.payment.PaymentComponent;
import standin.store.AnalyticsProviderService;
import start.DartSide;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsConnectionTest {
    /** With the store app installed, the payment code's event goes to its analytics provider, and the binding ends. */
    @Test
    public void paymentEventReachesTheStoreAppsAnalyticsProvider() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        PackageInfo store = new PackageInfo();
        store.packageName = "ru.vk.store";
        // Registers the store package with the package manager so it is reported as installed.
        shadowOf(context.getPackageManager()).installPackage(store);
        String action = "ru.vk.store.provider.analytics.RemoteAnalyticsProvider";
        ComponentName component = new ComponentName("ru.vk.store", AnalyticsProviderService.class.getName());
        // The service entry plus an intent filter for the analytics action let an intent carrying
        // that action resolve to this component.
        shadowOf(context.getPackageManager()).addServiceIfNotPresent(component);
        shadowOf(context.getPackageManager()).addIntentFilterForService(component, new IntentFilter(action));
        Intent intent = new Intent(action).setComponent(component);
        // Robolectric connects a bindService call only when its intent is mapped to a binder; here
        // the binder comes from onBind of a service that Robolectric sets up.
        shadowOf(context).setComponentNameAndServiceForBindServiceForIntent(intent, component,
                Robolectric.setupService(AnalyticsProviderService.class).onBind(intent));
        // Clearing the singleton makes launch build a new payment component that sees the package
        // registered above, not one left over from another test.
        PaymentComponent.instance = null;
        DartSide.launch(null);
        // received is static, so it is emptied before this test's event is tracked.
        AnalyticsProviderService.received.clear();

        ((AuthLauncher) PaymentComponent.instance.lazyAuthLauncher.getValue())
                .track("PaySheetPaymentPSPConsentResult", Collections.singletonMap("consent_result", "agree"));
        // The binding is answered once: after the event the main thread has nothing left to do.
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        // Each round runs one queued main-looper task, or sleeps 25 ms while the looper is idle so
        // background work can post. The loop stops once an event has arrived and the looper is
        // idle, or after 400 rounds.
        for (int i = 0; i < 400 && (AnalyticsProviderService.received.isEmpty() || !main.isIdle()); i++) {
            if (main.isIdle()) {
                Thread.sleep(25);
            } else {
                main.runOneTask();
            }
        }
        // If the rounds ran out while tasks were still queued, the test fails here rather than on
        // the read below.
        assertTrue(main.isIdle());

        // get(0) throws when no event arrived within the rounds.
        AnalyticsProviderService.Received received = AnalyticsProviderService.received.get(0);
        assertEquals(context.getPackageName(), received.packageName);
        assertEquals("PaySheetPaymentPSPConsentResult", received.eventName);
        assertEquals("agree", received.properties.getString("consent_result"));
        // An empty list of bound connections shows that the payment code unbound after sending.
        assertTrue(shadowOf(context).getBoundServiceConnections().isEmpty());
    }
}
