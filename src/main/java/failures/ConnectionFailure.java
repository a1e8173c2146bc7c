package failures;

import exceptions.StoreException;

/**
 * The connection to the store app's provider service failed; the message names how.
 */
public final class ConnectionFailure extends StoreException {
    public ConnectionFailure(String message) {
        super(message);
    }
}
