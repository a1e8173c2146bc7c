package requests;

import y4.Result;

/**
 * The one archive document operation that MainActivity holds while its picker is open: an
 * import (PendingArchiveImport) or a publish (PendingArchivePublish). getResult is the channel
 * call that waits for it.
 */
public abstract class ArchiveRequest {
    public ArchiveRequest(int unused) {
    }

    public abstract Result getResult();

    /** The metrics event uuid's text, as MetricsEventUuid prints it. */
    public static String encode(String value) {
        return app.core.MetricsEventUuid.encode(value);
    }

    /** Throws when toIndex passes the array's size, as copyOfRange's bound check does. */
    public static void checkIndex(int toIndex, int size) {
        kotlin.collections.ArraysKt.copyOfRangeToIndexCheck(toIndex, size);
    }
}
