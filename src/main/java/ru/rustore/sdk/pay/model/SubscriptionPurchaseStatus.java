package ru.rustore.sdk.pay.model;

public enum SubscriptionPurchaseStatus implements PurchaseStatus {
    ACTIVE, PAUSED, TERMINATED, CLOSED, REJECTED
}
