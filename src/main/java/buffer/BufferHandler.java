package buffer;

import java.nio.ByteBuffer;

/** Handles one message buffer; the second argument is the sender's reply, if any. */
public interface BufferHandler {
    void handleBuffer(ByteBuffer buffer, Object reply);
}
