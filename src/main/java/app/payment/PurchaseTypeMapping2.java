/*
 * Maps PreferredPurchaseType ordinals to switch case numbers: ONE_STEP to 1, TWO_STEP to 2, and
 * any other constant to 0. Each assignment is guarded, so a constant missing at runtime leaves its
 * slot at 0 instead of failing class initialization.
 */
package app.payment;

import ru.rustore.sdk.pay.model.PreferredPurchaseType;

public abstract class PurchaseTypeMapping2 {
    public static final int[] $SwitchMap$ru$rustore$sdk$pay$model$PreferredPurchaseType;

    static {
        int[] mapping = new int[PreferredPurchaseType.values().length];
        try {
            mapping[PreferredPurchaseType.ONE_STEP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PreferredPurchaseType.TWO_STEP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ru$rustore$sdk$pay$model$PreferredPurchaseType = mapping;
    }
}
