package dispatch;

/**
 * Handle returned by every subscription and scheduled task; dispose releases it and may be called
 * more than once.
 */
public interface Subscription {
    void dispose();

    // The name the payment status screens release their jobs by.
    default void cancel() {
        dispose();
    }
}
