package app.payment;

/**
 * Receives the error that the install-identifier callback maps from the store app's error code.
 */
public interface InstallIdErrorCallback {
    void fail(Throwable error);
}
