// Stand-in for the Flutter engine's plugin registry (the engine's plugins): attaches each plugin to
// the engine, and to the host activity while one is attached, and passes the activity's new
// intents to the plugins' intent listeners.
package engine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import binding.ActivityBindingImpl;
import host.ActivityAttachListener;
import messaging.Messenger;

public final class PluginRegistry {
    public final EngineBinding engineBinding;
    public final List<EnginePlugin> plugins = new ArrayList<>();
    public ActivityBindingImpl activityBinding;

    public PluginRegistry(Context context, Messenger messenger) {
        this.engineBinding = new EngineBinding(context.getApplicationContext(), messenger);
    }

    /**
     * The same plugin class added twice is attached twice here, whereas Flutter's engine logs a
     * warning and skips a class already registered.
     */
    public void add(EnginePlugin plugin) {
        plugins.add(plugin);
        plugin.onAttachedToEngine(engineBinding);
        if (activityBinding != null && plugin instanceof ActivityAttachListener) {
            ((ActivityAttachListener) plugin).onAttachedToActivity(activityBinding);
        }
    }

    public void attachToActivity(Activity activity) {
        detachFromActivity();
        activityBinding = new ActivityBindingImpl(activity);
        for (EnginePlugin plugin : plugins) {
            if (plugin instanceof ActivityAttachListener) {
                ((ActivityAttachListener) plugin).onAttachedToActivity(activityBinding);
            }
        }
    }

    /**
     * This stub never makes the ForConfigChanges calls, so plugins get onDetachedFromActivity even
     * across a configuration change.
     */
    public void detachFromActivity() {
        if (activityBinding == null) {
            return;
        }
        for (EnginePlugin plugin : plugins) {
            if (plugin instanceof ActivityAttachListener) {
                ((ActivityAttachListener) plugin).onDetachedFromActivity();
            }
        }
        activityBinding = null;
    }

    public boolean onNewIntent(Intent intent) {
        return activityBinding != null && activityBinding.onNewIntent(intent);
    }

    public void removeAll() {
        detachFromActivity();
        for (EnginePlugin plugin : plugins) {
            plugin.onDetachedFromEngine(engineBinding);
        }
        plugins.clear();
    }
}
