/*
 * Adapts a one-argument callback to a TypedDelegate: each call forwards its argument to the
 * delegate, either as an exception or as a result, depending on the mode fixed at construction.
 */
package app.payment;

public final class ContinuationResumer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int mode;
    public final app.layout.TypedDelegate continuation;

    public ContinuationResumer(app.layout.TypedDelegate continuation, int i) {
        super(1);
        this.mode = i;
        this.continuation = continuation;
    }

    @Override
    public final Object invoke(Object obj) {
        // Modes 0 and 2 cast the argument to Throwable and call setException. Mode 1 and any other
        // value pass it unchanged to setResult.
        switch (this.mode) {
            case 0:
                Throwable th = (Throwable) obj;
                // getClass() throws NullPointerException on a null throwable, so setException
                // never receives null.
                th.getClass();
                this.continuation.setException(th);
                return kotlin.Unit.INSTANCE;
            case 1:
                this.continuation.setResult(obj);
                return kotlin.Unit.INSTANCE;
            case 2:
                Throwable th2 = (Throwable) obj;
                th2.getClass();
                this.continuation.setException(th2);
                return kotlin.Unit.INSTANCE;
            default:
                this.continuation.setResult(obj);
                return kotlin.Unit.INSTANCE;
        }
    }
}
