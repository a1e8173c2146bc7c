// Stand-in for the Flutter engine's message-channel handler (BasicMessageChannel.MessageHandler):
// runs one decoded message and answers it through the reply.
package messaging;

public interface ActionRunner {
    void run(Object message, reactive.ResultSubscriber reply);
}
