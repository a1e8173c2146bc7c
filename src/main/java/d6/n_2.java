package d6;

/** A completion with a failure (a), and whether it was handled (b). */
public final class n_2 {
    public final Throwable a;
    public final boolean b;

    public n_2(Throwable a, boolean b) {
        this.a = a;
        this.b = b;
    }
}
