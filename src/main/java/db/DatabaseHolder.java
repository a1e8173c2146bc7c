package db;

import android.database.sqlite.SQLiteDatabase;

import app.core.DiffSnake;
import app.util.SchedulerHolder;
import kotlin.Lazy;

/**
 * Opens the metrics event database on first use. The database holder (storage.DatabaseHolder) is
 * a SchedulerHolder, as the event store reads it.
 */
public final class DatabaseHolder extends storage.DatabaseHolder {
    public final DiffSnake helper;
    public final Object lock;

    @SuppressWarnings("unchecked")
    public DatabaseHolder(DiffSnake helper, Object lock) {
        super((Lazy<SQLiteDatabase>) new SchedulerHolder(helper::getWritableDatabase));
        this.helper = helper;
        this.lock = lock;
    }
}
