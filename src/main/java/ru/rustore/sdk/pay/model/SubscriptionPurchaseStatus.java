/*
 * Six subscription states, usable as a PurchaseStatus; SubscriptionPurchase and
 * BillingSubscription both use it.
 */
package ru.rustore.sdk.pay.model;

public enum SubscriptionPurchaseStatus implements PurchaseStatus {
    INVOICE_CREATED, ACTIVE, PAUSED, TERMINATED, CLOSED, REJECTED
}
