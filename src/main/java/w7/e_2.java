package w7;

/** The install-identifier store: a reads the stored record (null when none), over the preferences a. */
public abstract class e_2 {
    public final d_2 a;

    public e_2(d_2 a) {
        this.a = a;
    }

    public abstract y7.b_2 a();
}
