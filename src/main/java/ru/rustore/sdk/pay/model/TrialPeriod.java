/*
 * Holds a trial period's duration, currency and price as immutable fields that only the
 * constructor sets.
 */
package ru.rustore.sdk.pay.model;

public final class TrialPeriod {
    private final String duration;
    private final String currency;
    private final int price;

    public TrialPeriod(String duration, String currency, int price) {
        this.duration = duration;
        this.currency = currency;
        this.price = price;
    }
}
