package b1;

/** A data-store actor with its message channel (j). */
public final class a1_2 {
    public final f6.c_2 j;

    public a1_2(f6.c_2 j) {
        this.j = j;
    }
}
