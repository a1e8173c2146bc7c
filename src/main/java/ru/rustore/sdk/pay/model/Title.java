/*
 * Wraps a title string so it is compared, hashed and printed by value.
 */
package ru.rustore.sdk.pay.model;

import java.io.Serializable;

public final class Title implements Serializable {
    private final String value;

    public Title(String value) {
        // A null title stops construction with NullPointerException.
        value.getClass();
        this.value = value;
    }

    public final String getValue() {
        return value;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof Title && value.equals(((Title) other).value);
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }

    @Override
    public final String toString() {
        return "Title(value=" + value + ")";
    }
}
