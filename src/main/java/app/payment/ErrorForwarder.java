package app.payment;

/** Error callback of an invoice payment flow: the error goes on to handler. */
public final class ErrorForwarder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function1 handler;
    public final int kind;

    public ErrorForwarder(kotlin.jvm.functions.Function1 handler, int kind) {
        super(1);
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        th.getClass();
        this.handler.invoke(th);
        return kotlin.Unit.INSTANCE;
    }
}
