package p4;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Flutter engine's Dart messenger. It holds the handler registered for each
 * channel name, delivers the messages that the Dart side sends to that handler and hands back its
 * reply, and records the messages that the app sends to Dart. The Dart program is not here, so
 * a message to Dart is answered with no reply (as for a channel Dart does not listen on).
 */
public final class h_2 implements messaging.Messenger {
    /** One message that the app sent to the Dart side. */
    public static final class ToDart {
        public final String channel;
        public final ByteBuffer message;

        ToDart(String channel, ByteBuffer message) {
            this.channel = channel;
            this.message = message;
        }
    }

    private final Map<String, y4.d_2> handlers = new HashMap<>();
    public final List<ToDart> sentToDart = new ArrayList<>();

    @Override
    public void f(String channel, ByteBuffer message, y4.e_2 callback) {
        sentToDart.add(new ToDart(channel, message));
        if (callback != null) {
            callback.a(null);
        }
    }

    @Override
    public void h(String channel, y4.d_2 handler, i1.a_2 taskQueue) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    @Override
    public void l(String channel, ByteBuffer message) {
        f(channel, message, null);
    }

    @Override
    public void p(String channel, y4.d_2 handler) {
        h(channel, handler, null);
    }

    @Override
    public i1.a_2 r(y4.j_2 options) {
        return new i1.a_2() {
        };
    }

    /**
     * Delivers a message from the Dart side to the channel's handler; a channel without a handler
     * answers with no reply.
     */
    public void handleMessageFromDart(String channel, ByteBuffer message, y4.e_2 reply) {
        y4.d_2 handler = handlers.get(channel);
        if (handler == null) {
            reply.a(null);
            return;
        }
        handler.a(message, reply);
    }
}
