package embedding;

import android.content.Context;

import androidx.fragment.app.Fragment;

import engine.FlutterEngineHolder;

/**
 * Stand-in for the Flutter fragment: when attached it creates the engine (none is injected
 * here) and lets the host activity configure it, as the Flutter fragment does.
 */
public class FlutterHostFragment extends Fragment {
    /** Stand-in for the fragment's delegate; engineInjected is true only for a cached engine. */
    public static final class Delegate {
        public boolean engineInjected;
        public FlutterEngineHolder engine;
    }

    public final Delegate delegate = new Delegate();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (delegate.engine == null) {
            delegate.engine = new FlutterEngineHolder(context);
            if (context instanceof FlutterHostActivity) {
                ((FlutterHostActivity) context).configureFlutterEngine(delegate.engine);
            }
        }
        // The plugins see the host activity while the fragment is attached to it.
        if (context instanceof android.app.Activity) {
            delegate.engine.plugins.attachToActivity((android.app.Activity) context);
        }
    }

    @Override
    public void onDetach() {
        if (delegate.engine != null) {
            delegate.engine.plugins.detachFromActivity();
            // An engine that the fragment made itself ends with it, and its plugins detach from it.
            if (!delegate.engineInjected) {
                delegate.engine.plugins.removeAll();
            }
        }
        super.onDetach();
    }
}
