/*
 * Opens metrics_events.db at version 1 and creates two tables of the same shape, pending events
 * and refused events, each row an autoincrement id, a uuid and the event as a blob.
 */
package app.core;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The metrics event database: stored events waiting to be sent, and the events the server
 * refused.
 */
public final class DiffSnake extends SQLiteOpenHelper {
    public DiffSnake(Context context, Object provider) {
        super(context, "metrics_events.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE metrics_event_table (_id INTEGER PRIMARY KEY AUTOINCREMENT, uuid TEXT NOT NULL, metrics_event BLOB NOT NULL)");
        db.execSQL("CREATE TABLE failed_metrics_event_table (_id INTEGER PRIMARY KEY AUTOINCREMENT, uuid TEXT NOT NULL, metrics_event BLOB NOT NULL)");
    }

    /**
     * Empty: with the version fixed at 1, SQLiteOpenHelper has no upgrade to run.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
