package app.payment;

public final class SchedulerHolder {
    /**
     * Created once per holder and never replaced, so every poster shares the same queue.
     */
    public final subject.Subject queue = new subject.Subject(3);
    // The same queue under the name the pending payments are offered to.
    public final subject.Subject entries = this.queue;
    // And under the name the purchase start follows the payment events on.
    public final subject.Subject bus = this.queue;
}
