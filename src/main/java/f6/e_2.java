package f6;

/** The channel's constants: b the segment size, k the receive waiter, m/n/o a slot's outcomes. */
public final class e_2 {
    public static final long b = 32;
    public static final app.payment.ChannelMarker k = new app.payment.ChannelMarker("RECEIVE_WAITER");
    public static final Object m = new app.payment.ChannelMarker("SUSPEND");
    public static final Object n = new app.payment.ChannelMarker("RESTART");
    public static final Object o = new app.payment.ChannelMarker("SKIP");

    private e_2() {
    }
}
