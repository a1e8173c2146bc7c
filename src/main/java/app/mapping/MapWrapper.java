package app.mapping;

import java.util.Map;

/**
 * The SDK's options as PlatformResolver reads them: properties is the options map (may be null).
 */
public final class MapWrapper {
    public final int kind;
    public final Map properties;

    public MapWrapper(int kind, Map properties) {
        this.kind = kind;
        this.properties = properties;
    }
}
