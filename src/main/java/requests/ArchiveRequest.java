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
}
