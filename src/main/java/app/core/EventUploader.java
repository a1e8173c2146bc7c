/*
 * Drains stored metrics events in batches: each readEvents call on the reader returns one outcome,
 * and uploadAll acts on it before asking for the next. Sent batches go to the database's remove
 * and rejected ones to the FailedEventStore's save. An empty or failed result ends the loop.
 */
package app.core;

import kotlin.NoWhenBranchMatchedException;
import shared.TextUtils2;

public final class EventUploader {
    /**
     * Static, so uploadAll calls on all instances in the process run one at a time.
     */
    public static final Object LOCK = new Object();
    public final EventDatabase database;
    public final MetricsEventReader reader;
    public final FailedEventStore sender;

    public EventUploader(EventDatabase cacheDatabase, MetricsEventReader reader, FailedEventStore sender) {
        this.database = cacheDatabase;
        this.reader = reader;
        this.sender = sender;
    }

    // Processes stored events batch by batch until none are left or sending fails.
    public final void uploadAll() {
        synchronized (LOCK) {
            TextUtils2 readEvents = this.reader.readEvents();
            while (true) {
                if (readEvents instanceof SentResult) {
                    this.database.remove(((SentResult) readEvents).values);
                } else if (readEvents instanceof RejectedResult) {
                    this.sender.save(((RejectedResult) readEvents).values);
                } else if (readEvents.equals(EventResult.EMPTY)) {
                    return;
                } else {
                    if (!readEvents.equals(EventResult.FAILURE)) {
                        // Reached only by a result that is neither of the two singletons nor a
                        // sent or rejected batch.
                        throw new NoWhenBranchMatchedException();
                    }
                    return;
                }
                readEvents = this.reader.readEvents();
            }
        }
    }
}
