package channel;

import android.util.Log;

import java.nio.ByteBuffer;
import java.util.List;

import y4.MethodCall;
import y4.MethodCallHandler;
import y4.Result;

/**
 * Stand-in for the Flutter engine's method channel: a named channel on a binary messenger,
 * with the JSON method codec.
 */
public final class ChannelBridge {
    public final y4.f_2 messenger;
    public final String name;

    public ChannelBridge(y4.f_2 messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    /**
     * Dart's calls on this channel go to the handler; an exception thrown by the handler is
     * answered with an "error" reply, as the engine does.
     */
    public void setHandler(MethodCallHandler handler) {
        if (handler == null) {
            messenger.p(name, null);
            return;
        }
        messenger.p(name, (message, reply) -> {
            x4.j_2 result = new x4.j_2(reply);
            try {
                handler.onMethodCall(JsonMethodCodec.decodeMethodCall(message), result);
            } catch (RuntimeException e) {
                Log.e("MethodChannel#" + name, "Failed to handle method call", e);
                result.error("error", e.getMessage(), Log.getStackTraceString(e));
            }
        });
    }

    /** Calls a method on the Dart side; the callback, if any, gets Dart's answer. */
    public void invoke(String method, Object arguments, Result callback) {
        messenger.f(name, JsonMethodCodec.encodeMethodCall(new MethodCall(method, arguments)), callback == null ? null : reply -> {
            if (reply == null) {
                callback.notImplemented();
                return;
            }
            List<?> envelope = (List<?>) JsonMethodCodec.decode(reply);
            if (envelope.size() == 1) {
                callback.success(envelope.get(0));
            } else {
                callback.error((String) envelope.get(0), (String) envelope.get(1), envelope.get(2));
            }
        });
    }
}
