package y4;

import java.nio.ByteBuffer;

/**
 * Stand-in for the Flutter engine's binary messenger: sends messages to the Dart side and
 * registers handlers for messages that Dart sends on a channel.
 */
public interface f_2 {
    /** Sends a message to Dart on the channel; the reply (or null) arrives through callback. */
    void f(String channel, ByteBuffer message, e_2 callback);

    /** Sets (or, with null, removes) the handler for messages that Dart sends on the channel. */
    void h(String channel, d_2 handler, i1.a_2 taskQueue);

    void l(String channel, ByteBuffer message);

    void p(String channel, d_2 handler);

    i1.a_2 r(j_2 options);
}
