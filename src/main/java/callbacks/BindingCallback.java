/*
 * Passes a task's successful value on as the answer to a call: onSuccess feeds the value through
 * mapper, then hands mapper's result to onComplete.
 */
package callbacks;

import kotlin.jvm.functions.Function1;
import listeners.SuccessListener;
import tasks.PendingResult;

/**
 * Hands a task's value, mapped, to the callback that answers the call.
 */
public final class BindingCallback implements SuccessListener {
    public final PendingResult task;
    public final Function1 onComplete;
    public final Function1 mapper;

    public BindingCallback(PendingResult task, Function1 onComplete, Function1 mapper) {
        this.task = task;
        this.onComplete = onComplete;
        this.mapper = mapper;
    }

    @Override
    public final void onSuccess(Object result) {
        // onComplete only ever gets the mapped value; an exception thrown by mapper propagates out
        // of onSuccess.
        this.onComplete.invoke(this.mapper.invoke(result));
    }
}
