/*
 * Keeps a user email string as its own type. The constructor rejects null, and equals, hashCode
 * and toString all follow the wrapped string, so two instances holding the same text behave as the
 * same key in a map or set.
 */
package ru.rustore.sdk.pay.model;

import java.io.Serializable;

public final class AppUserEmail implements Serializable {
    private final String value;

    public AppUserEmail(String value) {
        value.getClass();
        this.value = value;
    }

    public final String getValue() {
        return value;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof AppUserEmail && value.equals(((AppUserEmail) other).value);
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }

    @Override
    public final String toString() {
        return "AppUserEmail(value=" + value + ")";
    }
}
