package metrics;

/**
 * Saving a metrics event to the database failed.
 */
public final class StorageException extends RuntimeException {
    public StorageException(String message, Throwable cause) {
        super(message, cause);
    }
}
