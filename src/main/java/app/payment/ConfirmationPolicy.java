package app.payment;

/**
 * The bonus choice that a bonuses switch asks the server for (see PurchaseFlowFactory for the
 * codes): 1 withdraws bonuses, 2 accrues them, 0 when the bonus block offers no choice, and then
 * no request is made.
 */
public final class ConfirmationPolicy {
    public static int requiredLevel(PaymentSheetEffect bonuses, boolean enabled) {
        if (bonuses instanceof ActiveBonuses || bonuses instanceof InactiveBonuses) {
            return enabled ? 1 : 2;
        }
        return 0;
    }
}
