package app.payment;

import kotlin.jvm.functions.Function1;
import android.webkit.JavascriptInterface;

import lambdas.HandlerFunction;

public final class PayJsBridge {

    public final HandlerFunction handler;

    public PayJsBridge(Function1 handler) {
        this.handler = (HandlerFunction) handler;
    }

    @JavascriptInterface
    public final void postMessage(String message) {
        message.getClass();
        ((Function1) handler).invoke(message);
    }
}
