/*
 * ONE_STEP, TWO_STEP or UNDEFINED; the last value is the one PreferredPurchaseType lacks.
 */
package ru.rustore.sdk.pay.model;

public enum PurchaseType {
    ONE_STEP, TWO_STEP, UNDEFINED
}
