package single;

import rx.operators.GuardedObserver;

/**
 * Error handling picked by mode: 1 resumes with the single that function returns for the error,
 * 2 replaces the error with the one function returns, 3 turns the error into a success value
 * (function's result). Mode 0 runs function, a no-argument block, when the subscription is
 * disposed.
 */
public class ErrorSingle extends AbstractSingle {
    public final AbstractSingle source;
    public final Object function;
    public final int mode;

    public ErrorSingle(AbstractSingle source, Object function, int mode) {
        this.source = source;
        this.function = function;
        this.mode = mode;
    }

    @Override
    public void subscribe(SingleObserver observer) {
        switch (this.mode) {
            case 0:
                this.source.subscribe(new GuardedObserver(observer, this));
                return;
            case 1:
                this.source.subscribe(new ForwardingObserver(this, observer, 1, false));
                return;
            case 2:
                this.source.subscribe(new ForwardingObserver(this, observer, 3, false));
                return;
            default:
                this.source.subscribe(new GuardedObserver(observer, this, (byte) 0));
        }
    }
}
