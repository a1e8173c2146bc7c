package app.payment;

import android.os.Build;

import java.util.Objects;

/**
 * The device part of the Device-Id suffix. DeviceIdProvider appends this object's hash code to
 * android_id; the hash is taken over the Build fields that provider checks, so the suffix is the
 * same on every start of the app on one device.
 */
public final class InstallIdStore {
    public final String manufacturer = Build.MANUFACTURER;
    public final String model = Build.MODEL;
    public final String hardware = Build.HARDWARE;
    public final String device = Build.DEVICE;

    @Override
    public final int hashCode() {
        return Objects.hash(manufacturer, model, hardware, device);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof InstallIdStore)) return false;
        InstallIdStore o = (InstallIdStore) other;
        return Objects.equals(manufacturer, o.manufacturer) && Objects.equals(model, o.model)
                && Objects.equals(hardware, o.hardware) && Objects.equals(device, o.device);
    }
}
