package auth;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for the sign-in service's activity. The service is not here, so it shows nothing and
 * ends as the user leaving it; where a run or test stands in for the service, it gives the
 * activity's result itself (see LaunchContract for the form of that result).
 */
public final class SignInActivity extends Activity {
    public static final String EXTRA_LOGIN_TYPE = "auth.LOGIN_TYPE";
    public static final String EXTRA_PACKAGE = "auth.PACKAGE";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
