package app.pay.actions;

/**
 * Purchase flow of a purchase as the Dart side receives it.
 */
public enum LocalPurchaseType {
    ONE_STEP,
    TWO_STEP,
    UNDEFINED;
}
