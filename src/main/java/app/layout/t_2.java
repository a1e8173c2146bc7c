package app.layout;

/** A range of the old list (a..b) and the new list (c..d) still to be compared. */
public final class t_2 {
    public int a;
    public int b;
    public int c;
    public int d;

    /** The new list's size in the range. */
    public int a() {
        return d - c;
    }

    /** The old list's size in the range. */
    public int b() {
        return b - a;
    }
}
