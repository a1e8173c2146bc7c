package app.payment;

import observable.ObservableValue;

/**
 * The discount (coupons and bonuses) chosen on the pay sheet: flow's value is the Discount in use,
 * or null while none is chosen.
 */
public final class DiscountStore {
    public final ObservableValue flow = new ObservableValue(null);
}
