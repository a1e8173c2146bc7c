package failures;

import exceptions.StoreException;

/**
 * The store app's provider service gave no answer in time.
 */
public final class TimeoutFailure extends StoreException {
    public TimeoutFailure() {
        super("The store app did not answer in time");
    }
}
