package single;

import dispatch.Subscription;
import kotlin.jvm.functions.Function1;

/**
 * Calls function with the success value of source and passes that value on unchanged (mode 1, the
 * only one; the function's result is dropped). A function that throws ends the single with what it
 * threw; an error of source passes unchanged (ErrorSingle mode 2 replaces errors). The purchase
 * sheet's creation steps use it (PurchaseCreationViewModel).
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
