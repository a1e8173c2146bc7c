package analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.store.AnalyticsProviderService;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsConnectionTest {
    @Test
    public void eventReachesTheStoreAppsAnalyticsProvider() {
        Application context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent("ru.vk.store.provider.analytics.RemoteAnalyticsProvider");
        ComponentName component = new ComponentName("ru.vk.store", AnalyticsProviderService.class.getName());
        intent.setComponent(component);
        shadowOf(context).setComponentNameAndServiceForBindServiceForIntent(intent, component,
                Robolectric.setupService(AnalyticsProviderService.class).onBind(intent));
        AtomicBoolean done = new AtomicBoolean();
        AnalyticsConnection connection = new AnalyticsConnection(context.getPackageName(), "PaySheetPaymentPSPConsentResult",
                Collections.singletonMap("result", "granted"), () -> { done.set(true); return null; }, e -> null);

        context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(done.get());
        AnalyticsProviderService.Received received = AnalyticsProviderService.received.get(0);
        assertEquals("PaySheetPaymentPSPConsentResult", received.eventName);
        assertEquals("granted", received.properties.getString("result"));
    }
}
