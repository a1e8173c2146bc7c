package r0;

/** The final state of a closed data store; it never changes again. */
public final class m0_2 extends u0_2 {
    public final Throwable finalException;

    public m0_2(Throwable finalException) {
        super(Integer.MAX_VALUE);
        this.finalException = finalException;
    }
}
