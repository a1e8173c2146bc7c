package w6;

/** A request body: its media type (g) and bytes. */
public final class a_2 {
    public final String g;
    public final byte[] bytes;

    public a_2(String mediaType, byte[] bytes) {
        this.g = mediaType;
        this.bytes = bytes;
    }
}
