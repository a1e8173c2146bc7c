package y4;

import java.nio.ByteBuffer;

/** Stand-in for the Flutter engine's reply to a binary message; null means no handler. */
public interface e_2 {
    void a(ByteBuffer reply);
}
