package app.payment;

public final class SchedulerHolder {
    /**
     * Created once per holder and never replaced, so every poster shares the same queue.
     */
    public final subject.Subject queue = new subject.Subject(3);
}
