package singles;

import dispatch.Scheduler;
import single.AbstractSingle;

/**
 * single.SingleTransform under the name the SDK-info event builds it by (ModuleFactory kind 0).
 */
public final class SingleTransform extends single.SingleTransform {
    public SingleTransform(AbstractSingle source, Scheduler scheduler, int mode) {
        super(source, scheduler, mode);
    }
}
