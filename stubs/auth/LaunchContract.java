package auth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import f.ActivityResultContract;

/**
 * Stand-in for the sign-in SDK's contract: starts the sign-in activity for the login options and
 * reads its result. RESULT_OK with a data URI that carries access_token (and expires_in, in
 * seconds) is a Success; RESULT_OK with error=<code> or without a token is a Failure; any other
 * result code is Cancelled.
 */
public final class LaunchContract extends ActivityResultContract {
    public final ActivityDelegate options;

    public LaunchContract(ActivityDelegate options) {
        this.options = options;
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        YandexAuthLoginOptions loginOptions = (YandexAuthLoginOptions) input;
        return new Intent(context, SignInActivity.class)
                .putExtra(SignInActivity.EXTRA_LOGIN_TYPE, loginOptions.loginType.name())
                .putExtra(SignInActivity.EXTRA_PACKAGE, options.packageName);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        if (resultCode != Activity.RESULT_OK) {
            return Cancelled.INSTANCE;
        }
        Uri data = intent != null ? intent.getData() : null;
        String token = data != null && data.isHierarchical() ? data.getQueryParameter("access_token") : null;
        if (token != null && !token.isEmpty()) {
            String expiresIn = data.getQueryParameter("expires_in");
            try {
                return new Success(new AuthToken(token, expiresIn != null ? Long.valueOf(expiresIn) : null));
            } catch (NumberFormatException e) {
                return new Failure(new YandexAuthException(new String[]{"invalid_expires_in"}));
            }
        }
        String error = data != null && data.isHierarchical() ? data.getQueryParameter("error") : null;
        return new Failure(new YandexAuthException(error != null ? new String[]{error} : new String[0]));
    }
}
