package app.payment;

/**
 * Whether the loyalty feature is on, as LoyaltyChecker reads it from the session's
 * featureLoyaltyEnabled parameter.
 */
public final class LoyaltyState {
    public final boolean value;
    // The same flag under the name LoyaltyAvailabilityProvider's readers use.
    public final boolean enabled;

    public LoyaltyState(boolean value) {
        this.value = value;
        this.enabled = value;
    }
}
