package api;

import app.pay.actions.PayActionHandler;
import messaging.Messenger;

/**
 * Installs the payment host API on the messenger: channel n runs action n of PayActionHandler (the
 * last channel runs its default action). A null api unregisters it.
 */
public final class PayHostApiSetup {
    private static final String[] CHANNELS = {"getPurchase", "getPurchases", "getPurchaseAvailability", "purchase",
            "purchaseTwoStep", "confirmTwoStepPurchase", "setAcknowledgementState", "cancelTwoStepPurchase",
            "getSubscriptions"};

    private PayHostApiSetup() {
    }

    public static void setUp(HostApiCodec codec, Messenger messenger, PayHostApi api) {
        for (int action = 0; action < CHANNELS.length; action++) {
            HostApiChannel.setHandler(messenger, "dev.flutter.pigeon.pay.PayHostApi." + CHANNELS[action], codec,
                    api == null ? null : new PayActionHandler(api, action));
        }
    }
}
