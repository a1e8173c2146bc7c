package app.core;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;

import config.Policy;
import db.DatabaseHolder;

/**
 * Access to the stored metrics events. holder is what this access goes through: the database
 * holder, another EventDatabase that it wraps, or the context.
 */
public final class EventDatabase {
    public final Object holder;
    public final Object lock;

    public EventDatabase(Context context) {
        this.holder = context;
        this.lock = null;
    }

    public EventDatabase(EventDatabase database, Policy policy) {
        this.holder = database;
        this.lock = null;
    }

    public EventDatabase(EventDatabase database) {
        this.holder = database;
        this.lock = null;
    }

    public EventDatabase(DatabaseHolder holder, Object first, Object second, Object lock) {
        this.holder = holder;
        this.lock = lock;
    }

    // Deletes the rows of the given events from metrics_event_table.
    public final void remove(List<StoredEvent> values) {
        if (values.isEmpty()) {
            return;
        }
        String[] uuids = new String[values.size()];
        StringBuilder marks = new StringBuilder();
        for (int i = 0; i < uuids.length; i++) {
            uuids[i] = values.get(i).uuid;
            marks.append(i == 0 ? "?" : ",?");
        }
        SQLiteDatabase db = ((DatabaseHolder) holder).database.getValue();
        db.delete("metrics_event_table", "uuid IN (" + marks + ")", uuids);
    }
}
