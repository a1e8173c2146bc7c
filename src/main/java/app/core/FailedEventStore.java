/*
 * Moves a batch from metrics_event_table to failed_metrics_event_table inside one transaction.
 * Each event is re-serialized and inserted, then the originals are deleted by uuid through
 * EventDatabase.remove on the same holder.
 */
package app.core;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import java.nio.charset.StandardCharsets;
import java.util.List;

import common.CloseableUtils;
import db.DatabaseHolder;
import metrics.Event;

/**
 * Keeps the events of a batch that the metrics server refused: they move from
 * metrics_event_table to failed_metrics_event_table, so they are not sent again.
 */
public final class FailedEventStore {
    public final EventDatabase database;
    public final EventStore store;
    public final Object lock;

    public FailedEventStore(EventDatabase database, EventStore store, Object lock) {
        this.database = database;
        this.store = store;
        this.lock = lock;
    }

    public final void save(List<StoredEvent> values) {
        // The cast requires an EventDatabase built from a DatabaseHolder; one built from a context
        // or another EventDatabase throws ClassCastException here.
        SQLiteDatabase db = ((DatabaseHolder) database.holder).database.getValue();
        db.beginTransactionNonExclusive();
        try {
            for (StoredEvent stored : values) {
                Event event = new Event(stored.event.name, stored.event.data, stored.event.time);
                ContentValues row = new ContentValues();
                row.put("uuid", stored.uuid);
                row.put("metrics_event", CloseableUtils.serialize(event).getBytes(StandardCharsets.UTF_8));
                db.insertOrThrow("failed_metrics_event_table", null, row);
            }
            // The delete runs inside the transaction, so if any insertOrThrow fails, everything
            // rolls back and the events stay in the pending table.
            database.remove(values);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
