/*
 * Wraps an int price, compared with == and hashed by Integer.hashCode.
 */
package ru.rustore.sdk.pay.model;

import java.io.Serializable;

public final class Price implements Serializable {
    private final int value;

    public Price(int value) {
        // No range check: zero and negative numbers are kept as given, and no currency is attached
        // here.
        this.value = value;
    }

    public final int getValue() {
        return value;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof Price && value == ((Price) other).value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(value);
    }

    @Override
    public final String toString() {
        return "Price(value=" + value + ")";
    }
}
