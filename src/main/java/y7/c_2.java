package y7;

/** A new install-identifier record: its id (a), version code (b) and install date in ms (c). */
public final class c_2 {
    public final String a;
    public final f_2 b;
    public final long c;

    public c_2(String a, f_2 b, long c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
