/*
 * Immutable record of an SDK's name, type, version and build type. ManifestLoader kind 0 fills it
 * from PayComponent.
 */
package app.pay.config;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class BuildInfo {

    @NonNull
    public final String sdkName;

    @NonNull
    public final String sdkType;

    /**
     * Null, like buildType, when PayComponent found no library manifest.
     */
    @Nullable
    public final String sdkVersion;

    @Nullable
    public final String buildType;

    public BuildInfo(@NonNull String sdkName, @NonNull String sdkType, @Nullable String sdkVersion, @Nullable String buildType) {
        this.sdkName = sdkName;
        this.sdkType = sdkType;
        this.sdkVersion = sdkVersion;
        this.buildType = buildType;
    }
}
