/*
 * A value type for a subscription's standard tariff: a formatted price string and its duration,
 * compared by both fields.
 */
package app.payment;

/**
 * The standard period of a subscription, at its formatted price.
 */
public final class StandardPeriod implements SubscriptionTariff {
    public final String price;
    public final Duration interval;

    public StandardPeriod(String price, Duration interval) {
        this.price = price;
        this.interval = interval;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StandardPeriod)) {
            return false;
        }
        StandardPeriod that = (StandardPeriod) other;
        // Both fields must be non-null, because price.equals and interval.equals are called on
        // them directly.
        return this.price.equals(that.price) && this.interval.equals(that.interval);
    }

    @Override
    public int hashCode() {
        // Computes price hash times 31 plus interval hash, over the two fields that equals
        // compares.
        return this.price.hashCode() * 31 + this.interval.hashCode();
    }

    @Override
    public String toString() {
        return "Standard(price=" + this.price + ", interval=" + this.interval + ")";
    }
}
