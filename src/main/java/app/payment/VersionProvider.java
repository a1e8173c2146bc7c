package app.payment;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/** Reads the app's own package info (LazyProvider kind 3 turns it into the version code). */
public final class VersionProvider {
    public final Context context;

    public VersionProvider(Context context) {
        this.context = context;
    }

    public static PackageInfo getPackageInfo(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(packageName, 0);
    }
}
