package app.archive;

import java.io.IOException;

public final class ArchiveMessageException extends IOException {
    public final String message;
    // The message is the result code the archive screens report (e.g. pick_copy_<code>).
    public final String code;

    /**
     * The text is kept only in this field, so the IOException detail message stays null.
     */
    public ArchiveMessageException(String message) {
        this.message = message;
        this.code = message;
    }
}
