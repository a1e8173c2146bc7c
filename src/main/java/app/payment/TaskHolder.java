package app.payment;

/**
 * Holds the purchase store passed in and adds no behaviour.
 */
public final class TaskHolder {
    public final PurchaseStore config;

    public TaskHolder(PurchaseStore config) {
        this.config = config;
    }
}
