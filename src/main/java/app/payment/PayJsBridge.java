/*
 * Exposes postMessage to JavaScript through @JavascriptInterface and passes each non-null message
 * string to the handler function given at construction.
 */
package app.payment;

import kotlin.jvm.functions.Function1;
import android.webkit.JavascriptInterface;


public final class PayJsBridge {

    public final Function1 handler;

    public PayJsBridge(Function1 handler) {
        this.handler = (Function1) handler;
    }

    @JavascriptInterface
    public final void postMessage(String message) {
        message.getClass();
        ((Function1) handler).invoke(message);
    }
}
