package single;

import dispatch.CancellableHandle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Single built from a block. A one-argument block is called with a GeocodePresenter emitter and
 * answers through it; a no-argument block's return value is the result, and its throw the error.
 */
public class ResponseMapper extends AbstractSingle {
    public final Object block;

    public ResponseMapper(Object block) {
        this.block = block;
    }

    @Override
    public void subscribe(SingleObserver observer) {
        if (this.block instanceof Function1) {
            GeocodePresenter emitter = new GeocodePresenter(observer);
            observer.onSubscribe(emitter);
            try {
                ((Function1) this.block).invoke(emitter);
            } catch (Throwable e) {
                emitter.onError(e);
            }
            return;
        }
        CancellableHandle handle = new CancellableHandle();
        observer.onSubscribe(handle);
        Object value;
        try {
            value = ((Function0) this.block).invoke();
        } catch (Throwable e) {
            if (!handle.cancelled) {
                observer.onError(e);
            }
            return;
        }
        if (!handle.cancelled) {
            observer.onSuccess(value);
        }
    }
}
