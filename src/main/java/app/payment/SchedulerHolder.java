package app.payment;

public final class SchedulerHolder {
    /**
     * Created once per holder and never replaced, so every poster shares the same queue.
     */
    public final n8.c_2 queue = new n8.c_2(3);
}
