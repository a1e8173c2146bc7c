package app.core;

import static org.junit.Assert.assertEquals;

import android.content.ContentValues;
import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import config.Policy;
import db.DatabaseHolder;
import ru.solrolix.app.R;
import standin.MetricsServer;

@RunWith(RobolectricTestRunner.class)
public class MetricsUploadTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final Object lock = new Object();
    private final DatabaseHolder holder = new DatabaseHolder(new DiffSnake(context, null), lock);
    private final EventDatabase database = new EventDatabase(holder, null, null, lock);
    private final SQLiteDatabase sql = holder.database.getValue();

    private void store(String json) {
        ContentValues row = new ContentValues();
        row.put("uuid", "u" + DatabaseUtils.queryNumEntries(sql, "metrics_event_table"));
        row.put("metrics_event", json.getBytes(StandardCharsets.UTF_8));
        sql.insert("metrics_event_table", null, row);
    }

    private void uploadAll() {
        EventStore store = new EventStore(new EventDatabase(new EventDatabase(context), new Policy(9)), new DropStore(context),
                new DefaultProviderContract(new ConnectionConfig(new Policy(5), new Policy(13), lock, null)), new ContextProvider(context, 0));
        new EventUploader(database, new MetricsEventReader(database, store), new FailedEventStore(database, store, lock)).uploadAll();
    }

    @Test
    public void refusedBatchMovesToFailedStoreAndUploadEnds() throws Exception {
        // An event without a name, which the server refuses.
        store("{\"name\":\"\",\"data\":{},\"time\":1}");
        try (MetricsServer server = new MetricsServer(context.getString(R.string.metrics_url))) {
            uploadAll();
            assertEquals(1, server.refused);
        }
        assertEquals(0, DatabaseUtils.queryNumEntries(sql, "metrics_event_table"));
        assertEquals(1, DatabaseUtils.queryNumEntries(sql, "failed_metrics_event_table"));
    }

    @Test
    public void unreachableServerKeepsTheEventsAndUploadEnds() {
        store("{\"name\":\"sdkInfo\",\"data\":{},\"time\":1}");
        uploadAll();
        assertEquals(1, DatabaseUtils.queryNumEntries(sql, "metrics_event_table"));
    }
}
