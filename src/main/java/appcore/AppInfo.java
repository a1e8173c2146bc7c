package appcore;

import android.content.Context;

/** The app's context, from which the crash reporter's user agent is built. */
public final class AppInfo {
    public final Context context;

    public AppInfo(Context context) {
        this.context = context;
    }
}
