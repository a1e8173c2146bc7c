package engine;

import android.content.Context;

import dart.EngineExecutor;

/**
 * Stand-in for the Flutter engine: here only its Dart executor and messenger, and the registry
 * of the plugins attached to it (FlutterPluginRegistrar adds the app's plugins there).
 */
public final class FlutterEngineHolder {
    public final EngineExecutor executor = new EngineExecutor(new p4.h_2());
    public final PluginRegistry plugins;

    public FlutterEngineHolder(Context context) {
        this.plugins = new PluginRegistry(context, executor.dartMessenger);
    }
}
