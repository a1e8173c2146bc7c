/*
 * Wraps a URL string as a serializable value whose equality, hash and text all come from that
 * string alone.
 */
package ru.rustore.sdk.pay.model;

import java.io.Serializable;

public final class Url implements Serializable {
    private final String value;

    public Url(String value) {
        // Calling getClass on a null argument throws NullPointerException, so value is never null
        // once the object exists.
        value.getClass();
        this.value = value;
    }

    public final String getValue() {
        return value;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof Url && value.equals(((Url) other).value);
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }

    @Override
    public final String toString() {
        return "Url(value=" + value + ")";
    }
}
