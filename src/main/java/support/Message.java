package support;

/**
 * A message handed to a MessageListener through a Bridge.
 */
public final class Message {
    public final Object payload;

    public Message(Object payload) {
        this.payload = payload;
    }
}
