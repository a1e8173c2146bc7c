/*
 * IOException carrying a numeric import failure code from 1 to 4, with that code's name as its
 * message.
 */
package app.archive;

import java.io.IOException;

public final class ArchiveImportException extends IOException {
    public final int code;
    // code under the name the archive publish task maps it by.
    public final int kind;

    public ArchiveImportException(int code) {
        super(messageFor(code));
        this.code = code;
        this.kind = code;
    }

    /**
     * Codes 1 to 4 map to fixed names. Any other code reaches throw null, so the constructor fails
     * with a NullPointerException.
     */
    private static String messageFor(int code) {
        if (code == 1) {
            return "SOURCE_CHANGED";
        }
        if (code == 2) {
            return "READ_FAILED";
        }
        if (code == 3) {
            return "WRITE_FAILED";
        }
        if (code == 4) {
            return "VERIFICATION_FAILED";
        }
        throw null;
    }
}
