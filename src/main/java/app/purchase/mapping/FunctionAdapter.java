package app.purchase.mapping;

import kotlin.Result;
import kotlin.jvm.functions.Function1;
import listeners.FailureListener;

/**
 * Hands a task's error to the callback that answers the call, as a failed result.
 */
public final class FunctionAdapter implements FailureListener {
    public final Function1 onComplete;
    public final int kind;

    public FunctionAdapter(Function1 onComplete, int kind) {
        this.onComplete = onComplete;
        this.kind = kind;
    }

    @Override
    public final void onError(Throwable error) {
        this.onComplete.invoke(new Result.Failure(error));
    }
}
