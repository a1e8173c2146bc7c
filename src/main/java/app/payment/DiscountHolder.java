package app.payment;

/**
 * Keeps the discounts the discount repository reads. The code reads no members of it.
 */
public final class DiscountHolder {
}
