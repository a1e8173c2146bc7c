package db;

import android.database.sqlite.SQLiteDatabase;

import app.core.DiffSnake;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Opens the metrics event database on first use.
 */
public final class DatabaseHolder {
    public final DiffSnake helper;
    public final Object lock;
    public final Lazy<SQLiteDatabase> database;

    public DatabaseHolder(DiffSnake helper, Object lock) {
        this.helper = helper;
        this.lock = lock;
        this.database = LazyKt.lazy(helper::getWritableDatabase);
    }
}
