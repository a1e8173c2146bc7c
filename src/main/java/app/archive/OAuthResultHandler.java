/*
 * Receives the outcome of the OAuth sign-in activity and answers the call that MainActivity left
 * pending in pendingExportResult. Success replies with a map of status, access token and expiry,
 * and cancellation replies with status cancelled. Failure replies with an error whose code comes
 * from the failure.
 */
package app.archive;

import diagnostics.Diagnostics;
import kotlin.collections.MapsKt;
import kotlin.Pair;
import activityresult.ActivityCallback;

import auth.AuthResult;
import auth.AuthToken;
import auth.Cancelled;
import auth.Failure;
import auth.Success;

import y4.Result;



import java.util.Collections;
import java.util.Map;

import ru.solrolix.app.MainActivity;


public final class OAuthResultHandler implements ActivityCallback {
    public final MainActivity activity;

    public OAuthResultHandler(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onResult(Object obj) {
        AuthResult authResult = (AuthResult) obj;
        MainActivity mainActivity = this.activity;
        Result pendingResult = mainActivity.pendingExportResult;
        if (pendingResult == null) {
            return;
        }
        // Cleared before replying, so a second delivery finds null and returns without replying
        // again.
        mainActivity.pendingExportResult = null;
        if (authResult instanceof Success) {
            AuthToken token = ((Success) authResult).token;
            Long expiresIn = token.expiresIn;
            pendingResult.success(MapsKt.mapOf(new Pair[] {
                    new Pair("status", "success"),
                    new Pair("accessToken", token.value),
                    new Pair("expiresIn", expiresIn)}));
            return;
        }
        if (authResult instanceof Cancelled) {
            Map map = Collections.singletonMap("status", "cancelled");
            pendingResult.success(map);
            return;
        }
        if (authResult instanceof Failure) {
            String[] errors = ((Failure) authResult).exception.errors;
            // The first entry of errors becomes the error code. An empty array, or a null first
            // entry, falls back to oauth_failed.
            String str = errors.length == 0 ? null : errors[0];
            pendingResult.error(str == null ? "oauth_failed" : str, "Yandex OAuth failed", null);
            return;
        }
        // Reached only for an AuthResult that is none of the three kinds tested above.
        Diagnostics.unreachable();
    }
}
