package x4;

import java.util.concurrent.atomic.AtomicBoolean;

import channel.JsonMethodCodec;

/**
 * Stand-in for the Flutter engine's reply to one incoming method call: encodes the answer and
 * sends it back to Dart once.
 */
public final class j_2 implements y4.Result {
    private final y4.e_2 reply;
    private final AtomicBoolean done = new AtomicBoolean();

    public j_2(y4.e_2 reply) {
        this.reply = reply;
    }

    @Override
    public void success(Object result) {
        send(JsonMethodCodec.encodeSuccessEnvelope(result));
    }

    @Override
    public void error(String errorCode, String errorMessage, Object errorDetails) {
        send(JsonMethodCodec.encodeErrorEnvelope(errorCode, errorMessage, errorDetails));
    }

    @Override
    public void notImplemented() {
        send(null);
    }

    private void send(java.nio.ByteBuffer message) {
        if (!done.compareAndSet(false, true)) {
            throw new IllegalStateException("Reply already submitted");
        }
        reply.a(message);
    }
}
