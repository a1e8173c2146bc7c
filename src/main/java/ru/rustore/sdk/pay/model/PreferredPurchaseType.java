/*
 * ONE_STEP or TWO_STEP; unlike PurchaseType, there is no UNDEFINED value.
 */
package ru.rustore.sdk.pay.model;

public enum PreferredPurchaseType {
    ONE_STEP, TWO_STEP
}
