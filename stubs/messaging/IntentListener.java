// Stand-in for the Flutter engine's new-intent listener (PluginRegistry.NewIntentListener).
package messaging;

import android.content.Intent;

public interface IntentListener {
    boolean onNewIntent(Intent intent);
}
