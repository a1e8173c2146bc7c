package app.payment;

/** A named marker object of the channel code (see f6.e_2). */
public final class ChannelMarker {
    public final String name;

    public ChannelMarker(String name) {
        this.name = name;
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
