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

import db.DatabaseHolder;
import metrics.Event;
import metrics.EventQueue;
import ru.rustore.sdk.metrics.internal.presentation.SendMetricsEventJobService;
import ru.solrolix.app.R;
import standin.MetricsServer;

@RunWith(RobolectricTestRunner.class)
public class MetricsEventJobTest {
    @Test
    public void storedEventIsUploadedByItsJob() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ServiceContainer container = ServiceContainer.lock.getInstance(context);
        DiffRange range = ((EventQueue) container.dropSender.getValue()).diffRange;
        SQLiteDatabase sql = ((DatabaseHolder) container.eventDatabase.holder).database.getValue();
        try (MetricsServer server = new MetricsServer(context.getString(R.string.metrics_url))) {
            new ConfigTask(1, range, new Event("PaySheetPaymentPSPConsentResult", Collections.singletonMap("result", "granted"), 1L)).invoke();
            JobInfo job = context.getSystemService(JobScheduler.class).getPendingJob(88123556);
            assertEquals(SendMetricsEventJobService.class.getName(), job.getService().getClassName());

            SendMetricsEventJobService service = Robolectric.setupService(SendMetricsEventJobService.class);
            service.onStartJob(null);
            for (int i = 0; i < 100 && !shadowOf(service).getIsJobFinished(); i++) {
                Thread.sleep(50);
            }
            assertTrue(shadowOf(service).getIsJobFinished());
            assertEquals(1, server.events.size());
            assertEquals("granted", server.events.get(0).getJSONObject("data").getString("result"));
        }
        assertEquals(0, DatabaseUtils.queryNumEntries(sql, "metrics_event_table"));
    }
}
