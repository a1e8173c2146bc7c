package ru.rustore.sdk.pay.model;

/**
 * A purchase: a ProductPurchase or a SubscriptionPurchase.
 */
public interface Purchase {
}
