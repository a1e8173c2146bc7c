package y7;

/** The install-identifier repository over its store a. */
public final class e_2 {
    public final w7.e_2 a;

    public e_2(w7.e_2 a) {
        this.a = a;
    }
}
