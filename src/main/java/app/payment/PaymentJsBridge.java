/*
 * Exposes two methods to page JavaScript through @JavascriptInterface. Each forwards its string
 * argument unchanged to one of the two PaySheetAdapter sinks given to the constructor: one for pay
 * info and one for errors.
 */
package app.payment;

import android.webkit.JavascriptInterface;

import payment.sheet.PaySheetAdapter;

public final class PaymentJsBridge {
    public final PaySheetAdapter payInfoSink;
    public final PaySheetAdapter errorSink;

    public PaymentJsBridge(PaySheetAdapter paySheetAdapter, PaySheetAdapter paySheetAdapter2) {
        this.payInfoSink = paySheetAdapter;
        this.errorSink = paySheetAdapter2;
    }

    /**
     * WebView runs JavaScript-interface calls on its own background thread, not the UI thread, so
     * the sink is invoked from that thread.
     */
    @JavascriptInterface
    public final void setPayInfo(String str) {
        // A null from the page throws NullPointerException here, and the sink never sees it.
        str.getClass();
        this.payInfoSink.invoke(str);
    }

    @JavascriptInterface
    public final void handleError(String str) {
        str.getClass();
        // Mirrors setPayInfo, but feeds the error sink.
        this.errorSink.invoke(str);
    }
}
