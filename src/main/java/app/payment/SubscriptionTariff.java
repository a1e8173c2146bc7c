package app.payment;

/**
 * One period of a subscription's price plan as the sheet shows it: the free promo period, the
 * start period at its own price, or the standard period.
 */
public interface SubscriptionTariff {
}
