/*
 * Same three values as MainPeriod: a duration string, a currency string and an int price, stored
 * unchecked.
 */
package ru.rustore.sdk.pay.model;

public final class PromoPeriod {
    private final String duration;
    private final String currency;
    private final int price;

    public PromoPeriod(String duration, String currency, int price) {
        this.duration = duration;
        this.currency = currency;
        this.price = price;
    }
}
