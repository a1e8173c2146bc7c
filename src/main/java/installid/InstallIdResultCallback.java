package installid;

/**
 * Receives the install identifier that the store app answers.
 */
public interface InstallIdResultCallback {
    void deliver(String installId);
}
