/*
 * Chooses the SDK platform name from the "type" entry of the wrapped properties map and returns it
 * as an SdkInfo. A fixed set of eight names is recognised. Anything else, including a missing map,
 * falls back to kotlin. getSdkInfo simply forwards to resolvePlatform, so both return equal
 * results on each call.
 */
package app.payment;

import java.util.Map;

public final class PlatformResolver {

    public final app.mapping.MapWrapper sdkInfo;

    public PlatformResolver(StateMarker sdkSettings, app.mapping.MapWrapper configHolder, StateMarker sdkSettings2) {
        this.sdkInfo = configHolder;
    }

    // Maps the "type" property to a platform name; a missing or unknown type means "kotlin"
    public final SdkInfo resolvePlatform() {
        // The map may be null, or its type value may not be a String; both cases end at index 1.
        Map properties = (Map) this.sdkInfo.properties;
        Object typeValue;
        String type;
        int index;
        // Each known name gets an index from 1 to 8, and no match gives 0, which is turned into 1.
        // For example, type "godot" gives 5 and SdkInfo("godot"), while a type stored as an
        // Integer reads as null and gives SdkInfo("kotlin"). A new platform needs both a branch
        // here and a matching case below.
        switch ((properties != null
                ? new util.KindMatch((index = kotlin.jvm.internal.Intrinsics.areEqual(type = (typeValue = properties.get("type")) instanceof String ? (String) typeValue : null, "kotlin") ? 1
                : kotlin.jvm.internal.Intrinsics.areEqual(type, "unity") ? 2
                : kotlin.jvm.internal.Intrinsics.areEqual(type, "flutter") ? 3
                : kotlin.jvm.internal.Intrinsics.areEqual(type, "unreal-engine") ? 4
                : kotlin.jvm.internal.Intrinsics.areEqual(type, "godot") ? 5
                : kotlin.jvm.internal.Intrinsics.areEqual(type, "react-native") ? 6
                : kotlin.jvm.internal.Intrinsics.areEqual(type, "construct") ? 7
                : kotlin.jvm.internal.Intrinsics.areEqual(type, "defold") ? 8 : 0) != 0
                ? index : 1) : new util.KindMatch(1)).index) {
            case 1:
                return new SdkInfo("kotlin");
            case 2:
                return new SdkInfo("unity");
            case 3:
                return new SdkInfo("flutter");
            case 4:
                return new SdkInfo("unreal-engine");
            case 5:
                return new SdkInfo("godot");
            case 6:
                return new SdkInfo("react-native");
            case 7:
                return new SdkInfo("construct");
            case 8:
                return new SdkInfo("defold");
            default:
                throw null;
        }
    }

    // Callers name resolvePlatform getSdkInfo.
    public final SdkInfo getSdkInfo() {
        return resolvePlatform();
    }
}
