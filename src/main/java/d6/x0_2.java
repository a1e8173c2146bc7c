package d6;

/** A deferred result that F completes with the given state. */
public interface x0_2 {
    boolean F(Object state);
}
