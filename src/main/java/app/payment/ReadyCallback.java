package app.payment;

import android.content.Context;
import android.content.ServiceConnection;

import kotlin.Unit;
import kotlin.jvm.internal.Ref;

/**
 * Called when the store app has taken an analytics event: unbinds the connection held in holder.
 */
public final class ReadyCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final Context context;
    public final Ref.ObjectRef holder;
    public final int kind;

    public ReadyCallback(Context context, Ref.ObjectRef holder, int kind) {
        super(0);
        this.context = context;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        device.CloseableUtils.unbind(context, (ServiceConnection) holder.element);
        return Unit.INSTANCE;
    }
}
