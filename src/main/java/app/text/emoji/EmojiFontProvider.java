package app.text.emoji;

import app.layout.FontResult;

import java.util.function.Function;

/** Finds the emoji font's provider for a request; null when the device has none. */
public final class EmojiFontProvider {
    /** The device's font provider lookup; none is installed here. */
    public static volatile Function<Object, FontResult> provider;

    private EmojiFontProvider() {
    }

    public static FontResult query(Object request) {
        Function<Object, FontResult> lookup = provider;
        return lookup != null ? lookup.apply(request) : null;
    }
}
