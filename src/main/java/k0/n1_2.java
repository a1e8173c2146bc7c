package k0;

/** Window insets: a is their implementation, d the top system-window inset. */
public abstract class n1_2 {
    public k1_2 a;

    public abstract int d();
}
