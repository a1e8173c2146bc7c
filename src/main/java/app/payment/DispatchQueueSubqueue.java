package app.payment;

import android.content.Context;
import android.content.ServiceConnection;

import kotlin.jvm.internal.Ref;

/**
 * Cleanup of a binding: unbinds the connection that the ref holds when it runs.
 */
public final class DispatchQueueSubqueue extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final Context context;
    public final Ref.ObjectRef connectionRef;
    public final int kind;

    public DispatchQueueSubqueue(Context context, Ref.ObjectRef connectionRef, int kind) {
        super(0);
        this.context = context;
        this.connectionRef = connectionRef;
        this.kind = kind;
    }

    public final void execute() {
        invoke();
    }

    // The minified name of invoke.
    public final Object c() {
        return invoke();
    }

    @Override
    public final Object invoke() {
        device.CloseableUtils.unbind(this.context, (ServiceConnection) this.connectionRef.element);
        return kotlin.Unit.INSTANCE;
    }
}
