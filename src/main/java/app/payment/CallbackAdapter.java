package app.payment;

import android.content.Context;
import android.content.ServiceConnection;

import kotlin.Unit;
import kotlin.jvm.internal.Ref;

/**
 * An error callback picked by kind. Kind 15: sending an analytics event to the store app failed;
 * unbinds the connection held in holder.
 */
public final class CallbackAdapter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Context context;
    public final Ref.ObjectRef holder;
    public final kotlin.jvm.functions.Function1 callback;

    public CallbackAdapter(int kind, Context context, Ref.ObjectRef holder) {
        super(1);
        this.kind = kind;
        this.context = context;
        this.holder = holder;
        this.callback = null;
    }

    /** Kind 1: hands the error to callback. */
    public CallbackAdapter(kotlin.jvm.functions.Function1 callback, int kind) {
        super(1);
        this.kind = kind;
        this.context = null;
        this.holder = null;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object error) {
        if (this.kind == 1) {
            return this.callback.invoke(error);
        }
        device.CloseableUtils.unbind(context, (ServiceConnection) holder.element);
        return Unit.INSTANCE;
    }
}
