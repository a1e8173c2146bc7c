package r0;

/** A data store's in-memory state; a is its version. */
public abstract class u0_2 {
    public final int a;

    public u0_2(int version) {
        this.a = version;
    }
}
