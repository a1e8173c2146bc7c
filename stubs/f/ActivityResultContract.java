package f;

import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for androidx's activity-result contract (not in the androidx.activity version on the
 * class path): how to start an activity for an input and how to read its result.
 */
public abstract class ActivityResultContract {
    public abstract Intent createIntent(Context context, Object input);

    public abstract Object parseResult(int resultCode, Intent intent);
}
