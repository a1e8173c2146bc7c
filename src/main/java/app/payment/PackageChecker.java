package app.payment;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import i5.e_2;
import ru.rustore.sdk.pay.model.PackageName;

public final class PackageChecker {

    public final PackageManager packageManager;

    public PackageChecker(Context context) {
        this.packageManager = context.getPackageManager();
    }

    /**
     * Reports whether the package is visible to this app's package manager; any failure counts as
     * not installed.
     */
    public final PackageCheckResult isPackageInstalled(PackageName packageName) {
        Object result;
        try {
            int sdkInt = Build.VERSION.SDK_INT;
            PackageManager manager = this.packageManager;
            PackageInfo info;
            // From API 33 the overload with PackageInfoFlags is used; older releases get the int
            // flags form.
            if (sdkInt >= 33) {
                info = manager.getPackageInfo(
                    packageName.getValue(), PackageManager.PackageInfoFlags.of(0L)
                );
            } else {
                info = this.packageManager.getPackageInfo(packageName.getValue(), 0);
            }

            result = new PackageCheckResult(info != null);
        } catch (Throwable error) {
            result = new e_2(error);
        }

        // A missing package throws, so it lands here as false, just like any other error.
        PackageCheckResult errorResult = new PackageCheckResult(false);
        if (result instanceof e_2) {
            result = errorResult;
        }
        return (PackageCheckResult) result;
    }
}
