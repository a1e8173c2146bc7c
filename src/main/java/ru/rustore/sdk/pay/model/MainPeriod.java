/*
 * Keeps a duration string, a currency string and an int price exactly as passed, without checks or
 * accessors.
 */
package ru.rustore.sdk.pay.model;

public final class MainPeriod {
    private final String duration;
    private final String currency;
    private final int price;

    public MainPeriod(String duration, String currency, int price) {
        this.duration = duration;
        this.currency = currency;
        this.price = price;
    }
}
