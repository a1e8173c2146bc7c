/*
 * Registers two sign-in channels, one for each AuthHostApi method, through HostApiChannel with the
 * given codec.
 */
package api;

import callbacks.Continuation;
import messaging.Messenger;

/**
 * Installs the sign-in host API on the messenger; a null api unregisters it.
 */
public final class AuthHostApiSetup {
    private AuthHostApiSetup() {
    }

    public static void setUp(HostApiCodec codec, Messenger messenger, AuthHostApi api) {
        // The status call answers later, through the Continuation wrapped around the reply, not
        // inside this handler.
        HostApiChannel.setHandler(messenger, "dev.flutter.pigeon.pay.AuthHostApi.getUserAuthorizationStatus", codec,
                api == null ? null : (message, reply) -> api.getUserAuthorizationStatus(new Continuation(reply)));
        HostApiChannel.setHandler(messenger, "dev.flutter.pigeon.pay.AuthHostApi.openAuthFlow", codec,
                api == null ? null : (message, reply) -> {
                    api.openAuthFlow();
                    // openAuthFlow returns nothing, so the reply is the envelope [null], sent
                    // after the call returns.
                    reply.send(HostApiReplies.wrapValue(null));
                });
    }
}
