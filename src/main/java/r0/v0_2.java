package r0;

/** The state before the data store has read its file; b is the one instance. */
public final class v0_2 extends u0_2 {
    public static final v0_2 b = new v0_2();

    private v0_2() {
        super(-1);
    }
}
