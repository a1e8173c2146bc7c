package app.payment;

import android.content.Context;

/**
 * What the anonymous-token request is built from (ConfigTask kind 9): the app context, whose
 * package name is sent, and the app's signature. AccountApi, which sends that request, carries
 * them; both stay null when it is built without a context.
 */
public class TokenRequestParams {
    public final Context context;
    public final AppSignature signature;

    public TokenRequestParams() {
        this.context = null;
        this.signature = null;
    }

    public TokenRequestParams(Context context) {
        context.getClass();
        this.context = context;
        this.signature = new AppSignature(context);
    }
}
