/*
 * Builds, once at class load, an int table indexed by PurchaseType ordinal that switch statements
 * over purchase types read.
 */
package app.payment;

import ru.rustore.sdk.pay.model.PurchaseType;

public abstract class PurchaseTypeMapping {
    // Maps PurchaseType ordinals to switch case labels.
    public static final int[] $SwitchMap$ru$rustore$sdk$pay$model$PurchaseType;

    static {
        // The table is sized to the enum as loaded at run time. ONE_STEP, TWO_STEP and UNDEFINED
        // get 1, 2 and 3, and any other constant keeps 0. A missing constant's NoSuchFieldError is
        // swallowed, so class loading still succeeds.
        int[] ordinals = new int[PurchaseType.values().length];
        try {
            ordinals[PurchaseType.ONE_STEP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[PurchaseType.TWO_STEP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[PurchaseType.UNDEFINED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$ru$rustore$sdk$pay$model$PurchaseType = ordinals;
    }
}
