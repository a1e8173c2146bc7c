/*
 * Lookup table from ProductType ordinal to 1, 2 or 3 for the consumable, non-consumable and
 * subscription constants; any other constant maps to 0. Each entry's NoSuchFieldError catch lets
 * the table still load if that constant is absent at runtime.
 */
package app.payment;

import ru.rustore.sdk.pay.model.ProductType;

// Maps ProductType constants to switch indices.
public abstract class ProductTypeMapping {
    public static final int[] $SwitchMap$ru$rustore$sdk$pay$model$ProductType;

    static {
        int[] map = new int[ProductType.values().length];
        try {
            map[ProductType.CONSUMABLE_PRODUCT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[ProductType.NON_CONSUMABLE_PRODUCT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[ProductType.SUBSCRIPTION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$ru$rustore$sdk$pay$model$ProductType = map;
    }
}
