package params;

import app.pay.actions.MessengerBridge;

/**
 * The payment-event listener of a purchase started from Flutter: the bridge its events go to
 * Dart through. PurchaseStarter posts the events through an events.EventPoster over the bridge.
 */
public final class ParamsHolder {
    public final MessengerBridge bridge;

    public ParamsHolder(MessengerBridge bridge) {
        bridge.getClass();
        this.bridge = bridge;
    }
}
