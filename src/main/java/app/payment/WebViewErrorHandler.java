package app.payment;

/**
 * The payment component's web-view error holder. The web view clients only require it to be
 * present before they report a page error to their screen.
 */
public final class WebViewErrorHandler {
}
