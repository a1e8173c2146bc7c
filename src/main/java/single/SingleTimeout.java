package single;

import dispatch.Scheduler;
import rx.operators.SwitchingObserver;

/**
 * Ends with a TimeoutException when source gives no result within timeout milliseconds, counted on
 * scheduler from the upstream's onSubscribe.
 */
public final class SingleTimeout extends AbstractSingle {
    public final AbstractSingle source;
    public final long timeout;
    public final Scheduler scheduler;

    public SingleTimeout(AbstractSingle source, long timeout, Scheduler scheduler) {
        this.source = source;
        this.timeout = timeout;
        this.scheduler = scheduler;
    }

    @Override
    public void subscribe(SingleObserver observer) {
        this.source.subscribe(new SwitchingObserver(this, observer));
    }
}
