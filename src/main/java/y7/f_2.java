package y7;

/** A version code (a) of an install-identifier record. */
public final class f_2 {
    public final long a;

    public f_2(long a) {
        this.a = a;
    }
}
