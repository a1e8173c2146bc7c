/*
 * CONFIRMED or REJECTED, usable wherever a PurchaseStatus is expected.
 */
package ru.rustore.sdk.pay.model;

public enum ApplicationPurchaseStatus implements PurchaseStatus {
    CONFIRMED, REJECTED
}
