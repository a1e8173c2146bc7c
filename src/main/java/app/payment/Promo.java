/*
 * Pairs a promotional Price with the Duration it covers, as a value whose equality, hash and text
 * use both.
 */
package app.payment;

import ru.rustore.sdk.pay.model.Price;

public final class Promo implements Callbacks {

    public final Price price;

    public final Duration interval;

    public Promo(Price price, Duration period) {
        this.price = price;
        this.interval = period;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Promo)) {
            return false;
        }
        Promo promo = (Promo) o;
        // equals is called on this instance's fields, so both must be non-null. A MonthPeriod
        // interval compares by its count.
        return this.price.equals(promo.price) && this.interval.equals(promo.interval);
    }

    @Override
    public int hashCode() {
        // price hash times 31, plus interval hash.
        return (this.price.hashCode() * 31) + this.interval.hashCode();
    }

    @Override
    public String toString() {
        return "Promo(price=" + this.price + ", interval=" + this.interval + ")";
    }
}
