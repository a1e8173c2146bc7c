/*
 * Exposes three methods to JavaScript running in a WebView page, and each one forwards to a single
 * callback fixed at construction: success, close, or error with a message. WebView invokes these
 * on its own bridge thread, so the callbacks run off the main thread.
 */
package app.payment;

import android.webkit.JavascriptInterface;

public final class SecurityCheckBridge {
    public final CaptchaResultAction successCallback;
    public final CaptchaResultAction closeCallback;
    public final PaymentActionAdapter errorCallback;

    public SecurityCheckBridge(CaptchaResultAction captchaResultAction, CaptchaResultAction captchaResultAction2, PaymentActionAdapter paymentActionAdapter) {
        this.successCallback = captchaResultAction;
        this.closeCallback = captchaResultAction2;
        this.errorCallback = paymentActionAdapter;
    }

    @JavascriptInterface
    public final void handleClose() {
        this.closeCallback.invoke();
    }

    @JavascriptInterface
    public final void handleError(String str) {
        // A null message fails here with a NullPointerException before the error callback runs.
        str.getClass();
        this.errorCallback.invoke(str);
    }

    @JavascriptInterface
    public final void handleSuccess() {
        this.successCallback.invoke();
    }
}
