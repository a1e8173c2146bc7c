package app.payment;

import java.util.List;

/**
 * Mutable holder of pricing entries. ServiceFactory3 kind 17 sets entries to the empty list right
 * after construction.
 */
public final class PricingHolder {
    public List entries;
}
