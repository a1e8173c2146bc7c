package api;

import messaging.ActionRunner;
import messaging.Messenger;

/**
 * Installs one host API method on its channel: the message is decoded into its argument list, the
 * action runs, and its reply is encoded back. An exception thrown by the action becomes an error
 * reply. A null action unregisters the channel.
 */
public final class HostApiChannel {
    private HostApiChannel() {
    }

    public static void setHandler(Messenger messenger, String channel, HostApiCodec codec, ActionRunner action) {
        if (action == null) {
            messenger.p(channel, null);
            return;
        }
        messenger.p(channel, (message, binaryReply) -> {
            Object arguments = codec.decodeMessage(message);
            try {
                action.run(arguments, reply -> binaryReply.a(codec.encodeMessage(reply)));
            } catch (Throwable error) {
                binaryReply.a(codec.encodeMessage(HostApiReplies.wrapError(error)));
            }
        });
    }
}
