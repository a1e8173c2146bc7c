package app.payment;

import android.content.Context;

/**
 * The request executor's HttpLogger as ModuleFactory kind 9 names it (the app-version source of
 * the App-Version header).
 */
public final class ResponseHandler extends HttpLogger {
    public ResponseHandler(Context context) {
        super(context);
    }
}
