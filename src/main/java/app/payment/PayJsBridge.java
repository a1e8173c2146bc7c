package app.payment;

import android.webkit.JavascriptInterface;

import functions.UnaryFunction;
import lambdas.HandlerFunction;

public final class PayJsBridge {

    public final HandlerFunction handler;

    public PayJsBridge(UnaryFunction handler) {
        this.handler = (HandlerFunction) handler;
    }

    @JavascriptInterface
    public final void postMessage(String message) {
        message.getClass();
        ((UnaryFunction) handler).invoke(message);
    }
}
