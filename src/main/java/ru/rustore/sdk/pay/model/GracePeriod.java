/*
 * Stores one duration string as given, null included, with no accessor.
 */
package ru.rustore.sdk.pay.model;

public final class GracePeriod {
    private final String duration;

    public GracePeriod(String duration) {
        this.duration = duration;
    }
}
