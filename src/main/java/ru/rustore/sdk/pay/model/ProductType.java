/*
 * Consumable, non-consumable or subscription; Product, the purchases and the purchase results all
 * carry it.
 */
package ru.rustore.sdk.pay.model;

public enum ProductType {
    CONSUMABLE_PRODUCT, NON_CONSUMABLE_PRODUCT, SUBSCRIPTION
}
