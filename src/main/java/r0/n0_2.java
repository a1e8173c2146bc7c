package r0;

/** A data-store update message, whose acknowledgement (b) completes when it is done or failed. */
public final class n0_2 {
    public final d6.x0_2 b;

    public n0_2(d6.x0_2 b) {
        this.b = b;
    }
}
