// Stand-in for the Flutter engine's plugin interface (FlutterPlugin): a plugin that the engine
// attaches to and detaches from.
package engine;

public interface EnginePlugin {
    void onAttachedToEngine(EngineBinding binding);

    void onDetachedFromEngine(EngineBinding binding);
}
