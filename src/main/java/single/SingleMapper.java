package single;

import dispatch.Subscription;
import kotlin.jvm.functions.Function1;

/**
 * Runs function on the outcome of source, chosen by mode: 1 calls it with the success value and
 * passes that value on unchanged (its result is dropped); 2 calls it with the error and passes on
 * the Throwable it returns instead. In both modes a function that throws ends the single with what
 * it threw. The purchase sheet's creation steps use it (PurchaseCreationViewModel).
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
        this.source.subscribe(new SingleObserver() {
            @Override
            public void onSubscribe(Subscription subscription) {
                observer.onSubscribe(subscription);
            }

            @Override
            public void onSuccess(Object value) {
                if (mode == 1) {
                    try {
                        function.invoke(value);
                    } catch (Throwable e) {
                        observer.onError(e);
                        return;
                    }
                }
                observer.onSuccess(value);
            }

            @Override
            public void onError(Throwable error) {
                Throwable passed = error;
                if (mode == 2) {
                    try {
                        passed = (Throwable) function.invoke(error);
                    } catch (Throwable e) {
                        passed = e;
                    }
                }
                observer.onError(passed);
            }
        });
    }
}
