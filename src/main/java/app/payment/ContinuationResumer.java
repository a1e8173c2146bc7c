package app.payment;

/**
 * Forwards a callback to continuation. Modes 0 and 2 pass a non-null Throwable to B, while mode 1
 * and any other mode pass the value unchanged to C.
 */
public final class ContinuationResumer extends u5.j_2 implements t5.l_2 {
    public final int mode;
    public final l1.d_2 continuation;

    public ContinuationResumer(l1.d_2 continuation, int i) {
        super(1);
        this.mode = i;
        this.continuation = continuation;
    }

    @Override
    public final Object i(Object obj) {
        switch (this.mode) {
            case 0:
                Throwable th = (Throwable) obj;
                th.getClass();
                this.continuation.B(th);
                return i5.j_2.a;
            case 1:
                this.continuation.C(obj);
                return i5.j_2.a;
            case 2:
                Throwable th2 = (Throwable) obj;
                th2.getClass();
                this.continuation.B(th2);
                return i5.j_2.a;
            default:
                this.continuation.C(obj);
                return i5.j_2.a;
        }
    }
}
