package app.core;

/**
 * The metrics server refused a batch (a 4xx answer), so sending it again would not help.
 */
public final class SendRejectedException extends Exception {
    public SendRejectedException(String message) {
        super(message);
    }
}
