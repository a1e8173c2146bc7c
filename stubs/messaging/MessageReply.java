// Stand-in for the Flutter engine's message-channel reply (BasicMessageChannel.Reply): sends the
// answer to one message back to the Dart side.
package messaging;

public interface MessageReply extends reactive.ResultSubscriber {
    void send(Object reply);
}
