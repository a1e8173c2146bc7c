package callbacks;

import messaging.MessageReply;

/**
 * The answer still owed to one host API call: whoever completes the call sends it through reply.
 */
public final class Continuation {
    public final MessageReply reply;

    public Continuation(MessageReply reply) {
        this.reply = reply;
    }
}
