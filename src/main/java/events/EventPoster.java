package events;

import android.os.Handler;
import android.os.Looper;

import app.pay.actions.MessengerBridge;

/**
 * Posts the events of a running purchase to the main thread, where the bridge sends them to the
 * Dart side.
 */
public final class EventPoster implements callbacks.PayEventListener {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final MessengerBridge bridge;

    public EventPoster(MessengerBridge bridge) {
        this.bridge = bridge;
    }
}
