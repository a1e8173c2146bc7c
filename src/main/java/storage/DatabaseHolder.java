package storage;

import android.database.sqlite.SQLiteDatabase;

import kotlin.Lazy;

/**
 * Holds the metrics event database, opened on first use (db.DatabaseHolder is the one kind).
 */
public abstract class DatabaseHolder {
    public final Lazy<SQLiteDatabase> database;

    protected DatabaseHolder(Lazy<SQLiteDatabase> database) {
        this.database = database;
    }
}
