package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.payment.AuthLauncher;
import app.payment.PaymentComponent;
import db.DatabaseHolder;
import ru.rustore.sdk.metrics.internal.presentation.SendMetricsEventJobService;
import ru.solrolix.app.R;
import standin.MetricsServer;
import start.DartSide;

@RunWith(RobolectricTestRunner.class)
public class MetricsEventJobTest {
    /** Without the store app, the payment code's events are stored and uploaded, at once or by their daily job, which empties the table. */
    @Test
    public void paymentEventIsStoredAndUploadedByItsJob() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // A fresh process: the app starts and its payment plugin makes the payment client.
        ServiceContainer.instance = null;
        PaymentComponent.instance = null;
        DartSide.launch(null);
        AuthLauncher events = (AuthLauncher) PaymentComponent.instance.lazyAuthLauncher.getValue();
        SQLiteDatabase sql = ((DatabaseHolder) ServiceContainer.lock.getInstance(context).eventDatabase.holder).database.getValue();

        try (MetricsServer server = new MetricsServer(context.getString(R.string.metrics_url))) {
            // The first event is stored, tried at once and its daily job is scheduled; later ones
            // are only stored, for that job.
            events.track("PaySheetPaymentPSPConsentResult", Collections.singletonMap("consent_result", "agree"));
            for (int i = 0; i < 200 && (server.events.isEmpty() || DatabaseUtils.queryNumEntries(sql, "metrics_event_table") > 0); i++) {
                Thread.sleep(25);
            }
            events.track("PaySheetPaymentPSPConsentResult", Collections.singletonMap("consent_result", "not_now"));
            for (int i = 0; i < 200 && DatabaseUtils.queryNumEntries(sql, "metrics_event_table") == 0; i++) {
                Thread.sleep(25);
            }
            assertEquals(1, server.events.size());
            assertEquals(1, DatabaseUtils.queryNumEntries(sql, "metrics_event_table"));
            JobInfo job = context.getSystemService(JobScheduler.class).getPendingJob(88123556);
            assertEquals(SendMetricsEventJobService.class.getName(), job.getService().getClassName());
            // JobScheduler takes only a service that the manifest guards with BIND_JOB_SERVICE.
            assertEquals("android.permission.BIND_JOB_SERVICE", context.getPackageManager().getServiceInfo(job.getService(), 0).permission);

            SendMetricsEventJobService service = Robolectric.setupService(SendMetricsEventJobService.class);
            service.onStartJob(null);
            for (int i = 0; i < 200 && !shadowOf(service).getIsJobFinished(); i++) {
                Thread.sleep(25);
            }
            assertTrue(shadowOf(service).getIsJobFinished());
            assertEquals("PaySheetPaymentPSPConsentResult", server.events.get(1).getString("name"));
            assertEquals("not_now", server.events.get(1).getJSONObject("data").getString("consent_result"));
        }
        assertEquals(0, DatabaseUtils.queryNumEntries(sql, "metrics_event_table"));
    }
}
