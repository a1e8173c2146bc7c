package app.payment;

/**
 * Whether the loyalty feature can be used now, as LoyaltyChecker reads it from the session. A
 * session it cannot read counts as loyalty off.
 */
public final class LoyaltyAvailabilityProvider {
    public final LoyaltyChecker checker;

    public LoyaltyAvailabilityProvider(LoyaltyChecker checker) {
        checker.getClass();
        this.checker = checker;
    }

    public final LoyaltyState current() {
        LoyaltyState state = this.checker.loyaltyEnabled();
        return state != null ? state : new LoyaltyState(false);
    }
}
