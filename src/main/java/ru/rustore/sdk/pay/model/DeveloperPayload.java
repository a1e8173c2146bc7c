/*
 * Wraps a developer payload string; equals, hashCode and toString are derived from it.
 */
package ru.rustore.sdk.pay.model;

import java.io.Serializable;

public final class DeveloperPayload implements Serializable {
    private final String value;

    public DeveloperPayload(String value) {
        // Null is refused here, so an absent payload is a null DeveloperPayload reference, as the
        // purchase classes allow, not an instance holding null.
        value.getClass();
        this.value = value;
    }

    public final String getValue() {
        return value;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof DeveloperPayload && value.equals(((DeveloperPayload) other).value);
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }

    @Override
    public final String toString() {
        return "DeveloperPayload(value=" + value + ")";
    }
}
