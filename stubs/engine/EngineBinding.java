// Stand-in for the Flutter engine's plugin binding (FlutterPluginBinding): what the engine hands a
// plugin when it attaches, here the application context and the engine's messenger.
package engine;

import android.content.Context;

import messaging.Messenger;

public final class EngineBinding {
    public final Context applicationContext;
    public final Messenger messenger;

    public EngineBinding(Context applicationContext, Messenger messenger) {
        this.applicationContext = applicationContext;
        this.messenger = messenger;
    }
}
