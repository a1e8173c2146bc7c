package exceptions;

/**
 * An error from the store app or from reaching its provider services.
 */
public class StoreException extends RuntimeException {
    public StoreException(String message) {
        super(message);
    }

    // The dedicated store errors carry no message.
    protected StoreException() {
        super();
    }
}
