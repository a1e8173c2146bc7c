/*
 * Produces the two values that PayComponent reads on demand. Kind 0 builds a BuildInfo from the
 * component's package name and manifest. Any other kind loads the manifest by that package name.
 * PayComponent stores kind 1 behind manifestLazy and kind 0 behind buildInfoLazy. Kind 0 calls
 * getManifest, so building the BuildInfo also resolves the manifest.
 */
package app.pay.config;

import android.util.Log;

import androidx.annotation.Nullable;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import utils.CloseableUtils;

/**
 * Kind 0 builds the {@link BuildInfo}; any other kind loads the library manifest.
 */
public final class ManifestLoader extends Lambda implements Function0 {
    public final int kind;
    public final PayComponent component;

    public ManifestLoader(PayComponent component, int kind) {
        super(0);
        this.kind = kind;
        this.component = component;
    }

    @Override
    @Nullable
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                PayComponent component = this.component;
                // Each field calls getManifest separately. With a manifest, type, version and
                // build type get fixed strings. Without one, type is "NA" and version and build
                // type are null.
                return new BuildInfo(component.packageName, component.getManifest() != null ? "11.1.0" : "NA", component.getManifest() != null ? "cc3d11d0-979d-11f1-b830-1b76dafce849" : null, component.getManifest() != null ? "release" : null);
            default:
                String libraryName = this.component.packageName;
                Object manifest = libraryName;
                try {
                    manifest = CloseableUtils.loadManifest(libraryName);
                } catch (Exception e) {
                    Log.e("Tracer", "Could not find manifest for library " + libraryName);
                    // A failed load is logged and returns null, so callers see a missing manifest
                    // instead of an exception. The library name set first is always overwritten.
                    manifest = null;
                }
                return manifest;
        }
    }
}
