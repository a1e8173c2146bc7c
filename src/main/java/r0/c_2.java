package r0;

/** The data store's read data at a version. */
public final class c_2 extends u0_2 {
    public final Object value;

    public c_2(Object value, int version) {
        super(version);
        this.value = value;
    }
}
