package utils;

import android.content.Context;

import app.pay.di.NoOpPayConfig;
import manifest.LibraryManifest;

/**
 * Looks up the build manifest of a library bundled with the app.
 */
public final class CloseableUtils {
    private CloseableUtils() {
    }

    /**
     * Returns the manifest of the library named {@code libraryName}. Only the pay SDK
     * ("ru.rustore.sdk.pay") ships one; any other name throws IllegalStateException, which
     * ManifestLoader logs and turns into a null manifest.
     */
    public static LibraryManifest loadManifest(String libraryName) {
        if ("ru.rustore.sdk.pay".equals(libraryName)) {
            return new NoOpPayConfig();
        }
        throw new IllegalStateException("No manifest for library " + libraryName);
    }

    /** Whether the package is installed on the device (see device.CloseableUtils). */
    public static boolean isInstalled(Context context, String packageName) {
        return device.CloseableUtils.isPackageInstalled(context, packageName);
    }
}
