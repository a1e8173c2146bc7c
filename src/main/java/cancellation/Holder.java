package cancellation;

import dispatch.Subscription;

/** Holds the running job so that it can be cancelled. */
public final class Holder {
    public final Job job;

    public Holder(Subscription subscription) {
        this.job = new Job(subscription);
    }

    public static final class Job {
        public final Subscription subscription;

        public Job(Subscription subscription) {
            this.subscription = subscription;
        }

        public final void cancel() {
            this.subscription.dispose();
        }
    }
}
