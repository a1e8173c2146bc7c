/*
 * Value pairing a price with a payment interval, implementing Callbacks. Equality requires both
 * fields to be equal. The hash is price hash times 31 plus interval hash, so a price hash of 2 and
 * an interval hash of 5 give 67. Neither field may be null, because equals and hashCode call
 * methods on both.
 */
package app.payment;

import ru.rustore.sdk.pay.model.Price;

public final class PaymentStart implements Callbacks {
    public final PaymentInterval interval;
    public final Price price;

    public PaymentStart(Price price, PaymentInterval interval) {
        this.price = price;
        this.interval = interval;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentStart)) {
            return false;
        }
        PaymentStart paymentStart = (PaymentStart) obj;
        if (!this.price.equals(paymentStart.price) || !this.interval.equals(paymentStart.interval)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.interval.hashCode() + (this.price.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Start(price=" + this.price + ", interval=" + this.interval + ')';
    }
}
