package f6;

/** A receive that found the channel closed, with its cause (a). */
public final class h_2 extends i_2 {
    public final Throwable a;

    public h_2(Throwable a) {
        this.a = a;
    }
}
