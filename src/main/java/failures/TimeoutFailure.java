package failures;

/**
 * The store app's provider service gave no answer in time.
 */
public final class TimeoutFailure extends Exception {
    public TimeoutFailure() {
        super();
    }
}
