/*
 * Callback interface whose single method is handed one support Message.
 */
package listeners;

import support.Message;

public interface MessageListener {
    void onMessage(Message message);
}
