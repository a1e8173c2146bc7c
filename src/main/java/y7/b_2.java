package y7;

/** The stored install-identifier record; b is its version code. */
public final class b_2 {
    public final f_2 b;

    public b_2(f_2 b) {
        this.b = b;
    }
}
