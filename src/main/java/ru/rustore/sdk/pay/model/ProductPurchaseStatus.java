/*
 * Eleven states of a product purchase, usable wherever a PurchaseStatus is expected.
 */
package ru.rustore.sdk.pay.model;

public enum ProductPurchaseStatus implements PurchaseStatus {
    INVOICE_CREATED, CANCELLED, PROCESSING, REJECTED, CONFIRMED, REFUNDED, REFUNDING, EXECUTING, EXPIRED, PAID, REVERSED
}
