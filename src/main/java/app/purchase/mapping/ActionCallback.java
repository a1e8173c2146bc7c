package app.purchase.mapping;

import kotlin.Result;
import kotlin.jvm.functions.Function1;
import listeners.FailureListener;
import listeners.SuccessListener;

/**
 * Hands the outcome of a purchase task to the callback that answers the call: kind 0 the value,
 * kind 2 the purchase's result as its local type, kinds 1 and 3 the error as a failed result.
 */
public final class ActionCallback implements SuccessListener, FailureListener {
    public final Function1 listener;
    public final int kind;

    public ActionCallback(Function1 listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public final void onSuccess(Object result) {
        this.listener.invoke(this.kind == 2 ? new payment.sheet.DiffUpdate(2).invoke(result) : result);
    }

    @Override
    public final void onError(Throwable error) {
        this.listener.invoke(new Result.Failure(error));
    }
}
