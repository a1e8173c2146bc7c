package storage;

/** A failure handed to the state's subscribers. */
public final class ErrorResult {
    public final Throwable error;

    public ErrorResult(Throwable error) {
        this.error = error;
    }

    @Override
    public final String toString() {
        return "ErrorResult(error=" + this.error + ')';
    }
}
