// Stand-in for the Flutter engine's activity plugin binding implementation: the host activity and
// the listeners that the engine passes the activity's new intents to.
package binding;

import android.app.Activity;
import android.content.Intent;

import java.util.HashSet;

import host.ActivityBinding;
import messaging.IntentListener;

public final class ActivityBindingImpl implements ActivityBinding {
    public final Activity activity;
    public final HashSet<IntentListener> intentListeners = new HashSet<>();

    public ActivityBindingImpl(Activity activity) {
        this.activity = activity;
    }

    /**
     * Offers the intent to every listener; true when one of them handled it.
     */
    public final boolean onNewIntent(Intent intent) {
        boolean handled = false;
        for (IntentListener listener : new HashSet<>(intentListeners)) {
            handled = listener.onNewIntent(intent) || handled;
        }
        return handled;
    }
}
