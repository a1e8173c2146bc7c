package device;

import android.content.Context;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;

/** Package and service helpers over a Context. */
public final class CloseableUtils {
    private CloseableUtils() {
    }

    /** Whether the package manager knows an installed package of that name. */
    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    // The name the analytics task checks the store apps by.
    public static boolean isInstalled(Context context, String packageName) {
        return isPackageInstalled(context, packageName);
    }

    public static void unbind(Context context, ServiceConnection connection) {
        context.unbindService(connection);
    }
}
