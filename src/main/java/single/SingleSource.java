package single;

import rx.operators.SwitchingObserver;

/**
 * Mode 0 maps the success value through mapper. Mode 1 (and any other) calls mapper for a new
 * single and passes on that single's result.
 */
public class SingleSource extends AbstractSingle {
    public final AbstractSingle source;
    public final Object mapper;
    public final int mode;

    public SingleSource(AbstractSingle source, Object mapper, int mode) {
        this.source = source;
        this.mapper = mapper;
        this.mode = mode;
    }

    @Override
    public void subscribe(SingleObserver observer) {
        if (this.mode == 0) {
            this.source.subscribe(new ForwardingObserver(this, observer, 0, false));
        } else {
            this.source.subscribe(new SwitchingObserver(observer, this));
        }
    }
}
