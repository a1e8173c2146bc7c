package app.archive;

import java.io.IOException;

public final class ArchiveMessageException extends IOException {
    public final String message;

    /**
     * The text is kept only in this field, so the IOException detail message stays null.
     */
    public ArchiveMessageException(String message) {
        this.message = message;
    }
}
