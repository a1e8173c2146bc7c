/*
 * Answers whether a package is installed by asking PackageManager for its PackageInfo with empty
 * flags, using the API 33 PackageInfoFlags overload where available and the int overload before
 * that. Any exception, including the NameNotFoundException thrown for an unknown package, becomes
 * a false result, so callers always get a PackageCheckResult.
 */
package app.payment;

import kotlin.Result.Failure;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import ru.rustore.sdk.pay.model.PackageName;

public final class PackageChecker {

    public final PackageManager packageManager;

    public PackageChecker(Context context) {
        this.packageManager = context.getPackageManager();
    }

    // The same check under the name the payment-extras handler (PaymentSheetLambda kind 26) calls.
    public final PackageCheckResult check(PackageName packageName) {
        return isPackageInstalled(packageName);
    }

    public final PackageCheckResult isPackageInstalled(PackageName packageName) {
        Object result;
        try {
            int sdkInt = Build.VERSION.SDK_INT;
            PackageManager manager = this.packageManager;
            PackageInfo info;
            // The int-flag overload is deprecated from API 33, so newer devices get the
            // PackageInfoFlags form with the same empty flags.
            if (sdkInt >= 33) {
                info = manager.getPackageInfo(
                    packageName.getValue(), PackageManager.PackageInfoFlags.of(0L)
                );
            } else {
                info = this.packageManager.getPackageInfo(packageName.getValue(), 0);
            }

            result = new PackageCheckResult(info != null);
        } catch (Throwable error) {
            result = new Failure(error);
        }

        // A caught failure is replaced by false here; a successful lookup keeps the true or false
        // from its null check.
        PackageCheckResult errorResult = new PackageCheckResult(false);
        if (result instanceof Failure) {
            result = errorResult;
        }
        return (PackageCheckResult) result;
    }
}
