package plugins;

import engine.FlutterEngineHolder;
import pay.flutter.PayFlutterPlugin;

/**
 * Registers the app's plugins with the engine.
 */
public final class FlutterPluginRegistrar {
    private FlutterPluginRegistrar() {
    }

    public static void register(FlutterEngineHolder engine) {
        engine.plugins.add(new PayFlutterPlugin());
    }
}
