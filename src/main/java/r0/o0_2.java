package r0;

/** The state after a failed read; the next read retries. */
public final class o0_2 extends u0_2 {
    public final Throwable readException;

    public o0_2(Throwable readException, int version) {
        super(version);
        this.readException = readException;
    }
}
