package reactive;

/**
 * Takes the answer to one message back to the caller (messaging.MessageReply is one).
 */
public interface ResultSubscriber {
    void send(Object reply);
}
