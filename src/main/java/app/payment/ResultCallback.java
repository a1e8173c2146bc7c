package app.payment;

/**
 * Adapts one callback to an emitter. Types 0, 2 and 4 pass the value to emitter.c, while types 1
 * and 3 and any other value pass it to emitter.a.
 */
public final class ResultCallback extends u5.j_2 implements t5.l_2 {
    public final int type;
    public final m8.i_2 emitter;

    public ResultCallback(m8.i_2 emitter, int i) {
        this.type = i;
        this.emitter = emitter;
        super(1);
    }

    @Override // t5.l_2
    public final Object i(Object obj) {
        switch (this.type) {
            case 0:
                String str = (String) obj;
                // getClass throws NullPointerException on a null argument, so the emitter is never
                // reached with null.
                str.getClass();
                this.emitter.c(str);
                return i5.j_2.a;
            case 1:
                Throwable th = (Throwable) obj;
                th.getClass();
                this.emitter.a(th);
                return i5.j_2.a;
            case 2:
                p8.a_2 result = (p8.a_2) obj;
                result.getClass();
                this.emitter.c(result);
                return i5.j_2.a;
            case 3:
                p7.c_2 error = (p7.c_2) obj;
                error.getClass();
                this.emitter.a(error);
                return i5.j_2.a;
            case 4:
                String str2 = (String) obj;
                str2.getClass();
                this.emitter.c(str2);
                return i5.j_2.a;
            default:
                Throwable th2 = (Throwable) obj;
                th2.getClass();
                this.emitter.a(th2);
                return i5.j_2.a;
        }
    }
}
