package app.payment;

/**
 * Holds the payment task passed in and adds no behaviour.
 */
public final class TaskHolder {
    public final PaymentTask task;

    public TaskHolder(PaymentTask task) {
        this.task = task;
    }
}
