package api;

import messaging.Messenger;

/**
 * Installs the store host API on the messenger; a null api unregisters it.
 */
public final class StoreHostApiSetup {
    private StoreHostApiSetup() {
    }

    public static void setUp(HostApiCodec codec, Messenger messenger, StoreHostApi api) {
        HostApiChannel.setHandler(messenger, "dev.flutter.pigeon.pay.StoreHostApi.openStoreApp", codec,
                api == null ? null : (message, reply) -> {
                    api.openStoreApp();
                    reply.send(HostApiReplies.wrapValue(null));
                });
    }
}
