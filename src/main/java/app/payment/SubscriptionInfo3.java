/*
 * Value object around a list of periods. Equality and hash defer to the list, so two instances are
 * equal when their lists hold equal elements in the same order.
 */
package app.payment;

import java.util.ArrayList;

public final class SubscriptionInfo3 {
    public final ArrayList periods;

    public SubscriptionInfo3(ArrayList periods) {
        this.periods = periods;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SubscriptionInfo3)) return false;
        SubscriptionInfo3 otherDto = (SubscriptionInfo3) other;
        if (!periods.equals(otherDto.periods)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return periods.hashCode();
    }

    @Override
    public String toString() {
        // The text is labelled SubscriptionInfoDto rather than with the class name.
        return "SubscriptionInfoDto(" + "periods=" + periods + ")";
    }
}
