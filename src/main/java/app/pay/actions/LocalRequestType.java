package app.pay.actions;

/**
 * Preferred purchase flow as the Dart side sends it.
 */
public enum LocalRequestType {
    ONE_STEP,
    TWO_STEP;
}
