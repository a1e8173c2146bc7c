package api;

import java.util.List;

import app.pay.actions.LocalSdkTheme;
import messaging.Messenger;

/**
 * Installs the theme host API on the messenger; a null api unregisters it.
 */
public final class ThemeHostApiSetup {
    private ThemeHostApiSetup() {
    }

    public static void setUp(HostApiCodec codec, Messenger messenger, ThemeHostApi api) {
        HostApiChannel.setHandler(messenger, "dev.flutter.pigeon.pay.ThemeHostApi.setTheme", codec,
                api == null ? null : (message, reply) -> {
                    api.setTheme((LocalSdkTheme) ((List<?>) message).get(0));
                    reply.send(HostApiReplies.wrapValue(null));
                });
    }
}
