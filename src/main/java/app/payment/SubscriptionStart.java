/*
 * Holds one subscription tariff stage as a price string and a `Duration` interval, with value
 * equality over both fields.
 */
package app.payment;

public final class SubscriptionStart implements SubscriptionTariff {

    public final String price;

    public final Duration interval;

    public SubscriptionStart(String price, Duration interval) {
        this.price = price;
        this.interval = interval;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof SubscriptionStart) {
            SubscriptionStart that = (SubscriptionStart) other;
            // Both fields are compared with `equals` on this instance's values, so a null `price`
            // or `interval` throws here and in `hashCode`.
            return this.price.equals(that.price) && this.interval.equals(that.interval);
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = this.price.hashCode();
        // Combines the two hashes as `price * 31 + interval`, so equal objects always hash alike.
        return result * 31 + this.interval.hashCode();
    }

    @Override
    public String toString() {
        return "Start(price=" + this.price + ", interval=" + this.interval + ")";
    }
}
