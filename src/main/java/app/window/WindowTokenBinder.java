package app.window;

import android.app.Activity;
import android.os.IBinder;

/** Registers an activity's window, by its token, for window layout updates. */
public interface WindowTokenBinder {
    void bind(IBinder windowToken, Activity activity);
}
