package engine;

import dart.EngineExecutor;

/** Stand-in for the Flutter engine: here only its Dart executor and messenger. */
public final class FlutterEngineHolder {
    public final EngineExecutor executor = new EngineExecutor(new p4.h_2());
}
