package app.purchase.mapping;

import app.pay.actions.LocalProductType;
import app.pay.actions.LocalRequestType;
import app.pay.actions.LocalResultCode;

/**
 * Switch maps for the local enums: each array gives, per ordinal, the case number that the switch
 * over it uses (0 for a constant with no case).
 */
public final class PurchaseEnumMaps {
    public static final int[] $SwitchMap$app$pay$actions$LocalProductType;
    public static final int[] $SwitchMap$app$pay$actions$LocalResultCode;
    public static final int[] $SwitchMap$app$pay$actions$LocalRequestType;

    static {
        int[] productType = new int[LocalProductType.values().length];
        productType[LocalProductType.NON_CONSUMABLE_PRODUCT.ordinal()] = 1;
        productType[LocalProductType.CONSUMABLE_PRODUCT.ordinal()] = 2;
        productType[LocalProductType.SUBSCRIPTION_PRODUCT.ordinal()] = 3;
        $SwitchMap$app$pay$actions$LocalProductType = productType;
        // Cases 1 to 15 follow the declaration order of LocalResultCode.
        int[] resultCode = new int[LocalResultCode.values().length];
        for (LocalResultCode code : LocalResultCode.values()) {
            resultCode[code.ordinal()] = code.ordinal() + 1;
        }
        $SwitchMap$app$pay$actions$LocalResultCode = resultCode;
        int[] requestType = new int[LocalRequestType.values().length];
        requestType[LocalRequestType.ONE_STEP.ordinal()] = 1;
        requestType[LocalRequestType.TWO_STEP.ordinal()] = 2;
        $SwitchMap$app$pay$actions$LocalRequestType = requestType;
    }
}
