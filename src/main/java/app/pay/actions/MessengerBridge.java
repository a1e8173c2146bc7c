package app.pay.actions;

import java.util.List;

import api.HostApiCodec;
import messaging.Messenger;

/**
 * Sends the events of a running purchase to the Dart side, one channel per event.
 */
public final class MessengerBridge {
    public final Messenger messenger;

    public MessengerBridge(Messenger messenger) {
        this.messenger = messenger;
    }

    public final void send(String event, List<Object> arguments) {
        this.messenger.f("dev.flutter.pigeon.pay.PayEventsFlutterApi." + event, HostApiCodec.INSTANCE.encodeMessage(arguments), null);
    }
}
