package single;

import dispatch.Scheduler;
import rx.operators.SwitchingObserver;

/**
 * Ends with a TimeoutException when source gives no result within timeout milliseconds, counted on
 * scheduler from the upstream's onSubscribe.
 */
public final class SingleTimeout extends AbstractSingle {
    // ConfigTask kind 14 names it in the timeout message.
    public final long timeout;
    public final AbstractSingle source;
    public final Scheduler scheduler;

    public SingleTimeout(AbstractSingle source, long timeout, Scheduler scheduler) {
        this.timeout = timeout;
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    public void subscribe(SingleObserver observer) {
        this.source.subscribe(new SwitchingObserver(this, observer));
    }
}
