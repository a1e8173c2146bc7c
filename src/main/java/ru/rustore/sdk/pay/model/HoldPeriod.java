/*
 * Same shape as GracePeriod: a single duration string, kept unchecked.
 */
package ru.rustore.sdk.pay.model;

public final class HoldPeriod {
    private final String duration;

    public HoldPeriod(String duration) {
        this.duration = duration;
    }
}
