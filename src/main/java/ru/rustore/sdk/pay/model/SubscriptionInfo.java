package ru.rustore.sdk.pay.model;

import java.util.List;

/**
 * The periods of a subscription product: TrialPeriod, PromoPeriod, MainPeriod, HoldPeriod and
 * GracePeriod, in the catalogue's order.
 */
public final class SubscriptionInfo {
    private final List periods;

    public SubscriptionInfo(List periods) {
        periods.getClass();
        this.periods = periods;
    }
}
