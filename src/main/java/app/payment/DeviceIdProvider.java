/*
 * Builds a device identifier from the secure android_id setting, a dash, and the hashCode() of an
 * InstallIdStore created with this provider.
 */
package app.payment;

import app.result.ResultUtils;
import android.content.ContentResolver;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import kotlin.Result.Failure;

public final class DeviceIdProvider {
    public final Context context;
    public final InstallIdStore installIdStore;

    public DeviceIdProvider(Context context) {
        this.context = context;
        // The Build fields are only null-checked by getClass(); their values are not stored.
        String manufacturer = Build.MANUFACTURER;
        manufacturer.getClass();
        String model = Build.MODEL;
        model.getClass();
        String hardware = Build.HARDWARE;
        hardware.getClass();
        String device = Build.DEVICE;
        device.getClass();
        this.installIdStore = new InstallIdStore();
    }

    public final String getDeviceId() {
        Object result;
        try {
            ContentResolver resolver = context.getContentResolver();
            String androidId = Settings.Secure.getString(resolver, "android_id");
            result = androidId;
        } catch (Throwable t) {
            result = new Failure(t);
        }
        // If reading the setting throws, the id part becomes empty, so the result is "-" followed
        // by the store's hash code.
        if (ResultUtils.exceptionOrNull(result) != null) {
            result = "";
        }
        return (String) result + "-" + installIdStore.hashCode();
    }
}
