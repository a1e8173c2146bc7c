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

    // A host API handler is given the reply as the ResultSubscriber the channel hands it.
    public Continuation(reactive.ResultSubscriber reply) {
        this(reply instanceof MessageReply ? (MessageReply) reply : (MessageReply) reply::send);
    }
}
