package y4;

import java.nio.ByteBuffer;

/** Stand-in for the Flutter engine's handler of binary messages from Dart. */
public interface d_2 {
    void a(ByteBuffer message, e_2 reply);
}
