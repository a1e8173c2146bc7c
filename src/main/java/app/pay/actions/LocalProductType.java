package app.pay.actions;

/**
 * Product type as the Dart side sends and receives it.
 */
public enum LocalProductType {
    UNDEFINED,
    CONSUMABLE_PRODUCT,
    NON_CONSUMABLE_PRODUCT,
    SUBSCRIPTION_PRODUCT;
}
