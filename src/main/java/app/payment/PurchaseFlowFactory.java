package app.payment;

import java.util.List;

import ru.rustore.sdk.pay.model.PurchaseId;

/**
 * Builds the discount request that selects or unselects coupons. The bonus part repeats the
 * sheet's current bonus choice: 1 while bonuses are withdrawn, 2 while they are accrued, 0 when
 * the bonus block offers no choice (then the server-side bonus check is skipped).
 */
public final class PurchaseFlowFactory {
    public static DiscountSelectionParams create(PurchaseId purchaseId, List couponIds, PaymentSheetEffect bonuses) {
        purchaseId.getClass();
        int bonusesSelectionState;
        if (bonuses instanceof ActiveBonuses) {
            bonusesSelectionState = 1;
        } else if (bonuses instanceof InactiveBonuses) {
            bonusesSelectionState = 2;
        } else {
            bonusesSelectionState = 0;
        }
        return new DiscountSelectionParams(purchaseId, couponIds, bonusesSelectionState);
    }
}
