package app.layout;

/** A snake from (a, b) to (c, d); e tells whether it was found going backwards. */
public final class u_2 {
    public int a;
    public int b;
    public int c;
    public int d;
    public boolean e;

    /** The length of its diagonal part. */
    public int a() {
        return Math.min(c - a, d - b);
    }
}
