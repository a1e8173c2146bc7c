/*
 * Coupons state holding the locked coupon list. Equality, hash and text all delegate to that list,
 * so states with equal lists are equal.
 */
package app.payment;

import java.util.ArrayList;

/**
 * Coupons exist but are locked, and none is selected.
 */
public final class LockedWithCoupons implements CouponsState {
    public final ArrayList coupons;

    public LockedWithCoupons(ArrayList coupons) {
        this.coupons = coupons;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof LockedWithCoupons && this.coupons.equals(((LockedWithCoupons) other).coupons);
    }

    @Override
    public int hashCode() {
        return this.coupons.hashCode();
    }

    @Override
    public String toString() {
        // Uses ArrayList's own formatting, for example Locked(coupons=[]) for an empty list.
        return "Locked(coupons=" + this.coupons + ")";
    }
}
