package dart;

import app.layout.TypedDelegate;

/**
 * Stand-in for the Flutter engine's Dart executor: its messenger is the app's binary messenger
 * (the merged TypedDelegate in its messenger role; its methods
 * for that role do not look at the kind) over the engine's Dart messenger.
 */
public final class EngineExecutor {
    public final p4.h_2 dartMessenger;
    public final y4.f_2 messenger;

    public EngineExecutor(p4.h_2 dartMessenger) {
        this.dartMessenger = dartMessenger;
        this.messenger = new TypedDelegate(1, dartMessenger);
    }
}
