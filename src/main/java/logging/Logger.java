package logging;

import android.util.Log;

/** Logs a mapping problem that makes the caller drop the value it was building. */
public final class Logger {
    private Logger() {
    }

    public static void error(String message) {
        Log.e("Payment", message);
    }
}
