/*
 * Interval exposing only a count, held by PaymentStart next to a price.
 */
package app.payment;

public interface PaymentInterval {
    int getCount();
}
