package m;

/** One shown cascading menu: b is its menu. */
public final class e_2 {
    public final l_2 b;

    public e_2(l_2 b) {
        this.b = b;
    }
}
