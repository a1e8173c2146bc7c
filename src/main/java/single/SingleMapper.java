package single;

import dispatch.Subscription;
import kotlin.jvm.functions.Function1;

/**
 * Runs function on the outcome of source, chosen by mode: 1 calls it with the success value and
 * passes that value on unchanged (its result is dropped; a throw ends the single with what it
 * threw); 2 replaces the error with the Throwable function returns, which is ErrorSingle mode 2,
 * so it subscribes through that. The purchase sheet's creation steps use it
 * (PurchaseCreationViewModel).
 */
public final class SingleMapper extends AbstractSingle {
    public final AbstractSingle source;
    public final Function1 function;
    public final int mode;

    public SingleMapper(AbstractSingle source, Function1 function, int mode) {
        this.source = source;
        this.function = function;
        this.mode = mode;
    }

    @Override
    public void subscribe(final SingleObserver observer) {
        if (this.mode == 2) {
            new ErrorSingle(this.source, this.function, 2).subscribe(observer);
            return;
        }
        this.source.subscribe(new SingleObserver() {
            @Override
            public void onSubscribe(Subscription subscription) {
                observer.onSubscribe(subscription);
            }

            @Override
            public void onSuccess(Object value) {
                try {
                    function.invoke(value);
                } catch (Throwable e) {
                    observer.onError(e);
                    return;
                }
                observer.onSuccess(value);
            }

            @Override
            public void onError(Throwable error) {
                observer.onError(error);
            }
        });
    }
}
