package ru.rustore.sdk.pay.model;

/**
 * Common type of the product, subscription and application purchase statuses.
 */
public interface PurchaseStatus {
}
