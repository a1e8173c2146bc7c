package k0;

/** The window insets' implementation: p tells whether they are consumed. */
public abstract class k1_2 {
    public abstract boolean p();
}
