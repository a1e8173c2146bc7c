package buffer;

import java.nio.ByteBuffer;

/** Buffer helpers. */
public final class BufferUtils {
    public static final BufferUtils Companion = new BufferUtils();

    private BufferUtils() {
    }

    /** Marks the whole buffer as read. */
    public static void process(ByteBuffer buffer) {
        buffer.position(buffer.limit());
    }
}
