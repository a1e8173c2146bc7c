package b1;

/** One registered menu provider: a handles the item selection (p). */
public final class j0_2 {
    /** The provider's handler. */
    public interface Provider {
        boolean p();
    }

    public final Provider a;

    public j0_2(Provider a) {
        this.a = a;
    }
}
