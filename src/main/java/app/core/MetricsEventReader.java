/*
 * Reads up to ten stored metrics events from SQLite, decodes each row's JSON payload into a
 * MetricsEvent, and hands the batch to an EventStore. The send outcome becomes one result object:
 * the sent batch, the rejected batch, or the shared EMPTY or FAILURE markers, which the loop in
 * EventUploader consumes. Errors while querying or decoding are not turned into a result; they
 * propagate unchecked.
 */
package app.core;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import app.result.ResultUtils;
import kotlin.Unit;
import kotlin.Pair;
import kotlin.io.CloseableKt;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

import kotlin.Result.Failure;
import kotlin.Lazy;
import db.DatabaseHolder;
import events.MetricsEvent;
import shared.TextUtils2;

public final class MetricsEventReader {
    public final EventDatabase database;
    public final EventStore sender;

    public MetricsEventReader(EventDatabase eventCacheDatabase, EventStore eventSender) {
        this.database = eventCacheDatabase;
        this.sender = eventSender;
    }

    // Reads a batch of at most ten stored events and tries to send them.
    public final TextUtils2 readEvents() {
        try {
            DatabaseHolder holder = (DatabaseHolder) this.database.holder;
            // The LIMIT caps each batch at ten rows; there is no ORDER BY, so SQLite picks which
            // ten.
            String query = StringsKt.trimIndent("\n            SELECT * FROM metrics_event_table\n            LIMIT 10\n        ");
            ArrayList readEvents = new ArrayList<>();
            // The database handle sits in a Lazy, so the first getValue call creates it.
            Cursor cursor = ((SQLiteDatabase) ((Lazy) holder.database).getValue()).rawQuery(query, new String[0]);
            try {
                // getColumnIndexOrThrow throws if either column is missing, which aborts the whole
                // read.
                int uuidColumn = cursor.getColumnIndexOrThrow("uuid");
                int eventColumn = cursor.getColumnIndexOrThrow("metrics_event");
                while (cursor.moveToNext()) {
                    String uuid = cursor.getString(uuidColumn);
                    byte[] blob = cursor.getBlob(eventColumn);
                    readEvents.add(new RawEvent(uuid, blob));
                }
            } catch (Throwable th) {
                // On any failure the cursor is closed before the error is rethrown; closeFinally
                // keeps the original error if closing also fails.
                try {
                    throw th;
                } finally {
                    CloseableKt.closeFinally(cursor, th);
                }
            }
            cursor.close();
            Iterable events = CollectionsKt.toList(readEvents);
            ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(events, 10));
            for (RawEvent rawEvent : (Iterable<RawEvent>) events) {
                // Payload bytes must be UTF-8 JSON holding name, data (an object) and time (a
                // long); a row missing any of them throws, and no batch is returned.
                String str = new String(rawEvent.payload, kotlin.text.Charsets.UTF_8);
                JSONObject jSONObject = new JSONObject(str);
                String string = jSONObject.getString("name");
                JSONObject jSONObject2 = jSONObject.getJSONObject("data");
                ArrayList arrayList2 = new ArrayList();
                Iterator<String> keys = jSONObject2.keys();
                while (keys.hasNext()) {
                    String str2 = keys.next();
                    // Each data value is flattened with toString, so {"n":5} gives field n mapped
                    // to "5", and a nested object becomes its JSON text.
                    arrayList2.add(new Pair(str2, jSONObject2.get(str2).toString()));
                }
                Map fields = MapsKt.toMap(arrayList2);
                long j = jSONObject.getLong("time");
                arrayList.add(new StoredEvent(rawEvent.uuid, new MetricsEvent(string, fields, j)));
            }
            // An empty table gives EMPTY without calling the sender.
            if (arrayList.isEmpty()) {
                return EventResult.EMPTY;
            }
            Object result;
            try {
                this.sender.send(arrayList);
                result = Unit.INSTANCE;
            } catch (Throwable th) {
                result = new Failure(th);
            }
            Throwable c = ResultUtils.exceptionOrNull(result);
            if (c == null) {
                return new SentResult(arrayList);
            } else if (c instanceof SendRejectedException) {
                return new RejectedResult(arrayList);
            } else {
                return EventResult.FAILURE;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
