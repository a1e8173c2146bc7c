package failures;

/**
 * The connection to the store app's provider service failed; the message names how.
 */
public final class ConnectionFailure extends Exception {
    public ConnectionFailure(String message) {
        super(message);
    }
}
