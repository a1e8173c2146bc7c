package auth;

import android.content.Context;
import android.os.Parcel;

/** Stand-in for the sign-in SDK's options: the app the sign-in is for. */
public final class ActivityDelegate {
    public final String packageName;

    public ActivityDelegate(Context context) {
        this.packageName = context.getPackageName();
    }

    public ActivityDelegate(Parcel source) {
        this.packageName = source.readString();
    }
}
