/*
 * Singleton email-screen state: the receipt is being sent. It is compared by identity.
 */
package app.payment;

/** The receipt is being sent. */
public final class ProgressState implements EmailScreenState {
    public static final ProgressState INSTANCE = new ProgressState();

    private ProgressState() {
    }

    @Override
    public final String toString() {
        return "Progress";
    }
}
