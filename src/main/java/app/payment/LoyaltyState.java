package app.payment;

/**
 * Whether the loyalty feature is on, as LoyaltyChecker reads it from the session's
 * featureLoyaltyEnabled parameter.
 */
public final class LoyaltyState {
    public final boolean value;

    public LoyaltyState(boolean value) {
        this.value = value;
    }
}
