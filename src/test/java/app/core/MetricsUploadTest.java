/*
 * Two Robolectric tests of the metrics event tables behind ServiceContainer. Each test resets the
 * container singleton, takes the SQLite database from the container's event-database holder and
 * writes rows straight into metrics_event_table. It then drives one step of the pipeline:
 * ConfigTask storing an event when the range is already marked sent, or EventUploader.uploadAll
 * with and without a MetricsServer listening at the metrics_url resource.
 */
package app.core;

import static org.junit.Assert.assertEquals;

import android.content.ContentValues;
import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import java.nio.charset.StandardCharsets;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import db.DatabaseHolder;
import metrics.Event;
import metrics.EventQueue;
import ru.solrolix.app.R;
import standin.MetricsServer;

@RunWith(RobolectricTestRunner.class)
public class MetricsUploadTest {
    @Test
    public void storingKeepsTheNewest1000Events() {
        Context context = RuntimeEnvironment.getApplication();
        // Without the reset, getInstance could return a container, and a database, built in an
        // earlier test.
        ServiceContainer.instance = null;
        ServiceContainer container = ServiceContainer.lock.getInstance(context);
        SQLiteDatabase sql = ((DatabaseHolder) container.eventDatabase.holder).database.getValue();
        // One transaction wraps the 1000 inserts, which get the uuids u0 to u999.
        sql.beginTransaction();
        for (int i = 0; i < 1000; i++) {
            ContentValues row = new ContentValues();
            row.put("uuid", "u" + i);
            row.put("metrics_event", "{\"name\":\"old\",\"data\":{},\"time\":1}".getBytes(StandardCharsets.UTF_8));
            sql.insert("metrics_event_table", null, row);
        }
        // The inserts are committed only because this call comes before endTransaction; without
        // it, endTransaction rolls them back.
        sql.setTransactionSuccessful();
        sql.endTransaction();

        // A later event of the range: it is only stored, with no upload attempt.
        DiffRange range = ((EventQueue) container.dropSender.getValue()).diffRange;
        range.sent = true;
        // The counts are read right after invoke with no waiting, so the row must be stored within
        // the call.
        new ConfigTask(1, range, new Event("sdkInfo", Collections.emptyMap(), 2L)).invoke();

        // 1000 rows plus the new one would make 1001; the count stays at 1000, so exactly one row
        // was dropped.
        assertEquals(1000, DatabaseUtils.queryNumEntries(sql, "metrics_event_table"));
        // The dropped row is u0, the first one inserted, so the oldest event gives way to the new
        // one.
        assertEquals(0, DatabaseUtils.queryNumEntries(sql, "metrics_event_table", "uuid = ?", new String[] {"u0"}));
    }

    @Test
    public void unsentBatchStaysAndRefusedBatchMovesToFailedStore() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ServiceContainer.instance = null;
        ServiceContainer container = ServiceContainer.lock.getInstance(context);
        SQLiteDatabase sql = ((DatabaseHolder) container.eventDatabase.holder).database.getValue();
        // An event without a name, which the server refuses.
        ContentValues row = new ContentValues();
        row.put("uuid", "u0");
        row.put("metrics_event", "{\"name\":\"\",\"data\":{},\"time\":1}".getBytes(StandardCharsets.UTF_8));
        sql.insert("metrics_event_table", null, row);

        // While the server is unreachable the batch stays; the server then refuses it.
        EventUploader uploader = (EventUploader) container.eventRemover.getValue();
        // No server is listening yet, so this upload cannot connect and the row must stay.
        uploader.uploadAll();
        assertEquals(1, DatabaseUtils.queryNumEntries(sql, "metrics_event_table"));
        try (MetricsServer server = new MetricsServer(context.getString(R.string.metrics_url))) {
            // Inside the try block the server is listening; its refused counter shows that exactly
            // one batch was refused.
            uploader.uploadAll();
            assertEquals(1, server.refused);
        }
        // After the refusal the row has moved out of metrics_event_table and into
        // failed_metrics_event_table instead of being dropped.
        assertEquals(0, DatabaseUtils.queryNumEntries(sql, "metrics_event_table"));
        assertEquals(1, DatabaseUtils.queryNumEntries(sql, "failed_metrics_event_table"));
    }
}
