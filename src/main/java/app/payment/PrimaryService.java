/*
 * Maps a catalogue product's type string to ProductType and throws IllegalArgumentException for
 * any other value.
 */
package app.payment;

import ru.rustore.sdk.pay.model.ProductType;

/** Maps a catalogue product's "type" to its ProductType. */
public final class PrimaryService {
    public static ProductType parse(String type) {
        // A null type throws NullPointerException from the string switch before any case is
        // checked.
        switch (type) {
            case "CONSUMABLE":
                return ProductType.CONSUMABLE_PRODUCT;
            case "NON_CONSUMABLE":
                return ProductType.NON_CONSUMABLE_PRODUCT;
            case "SUBSCRIPTION":
                return ProductType.SUBSCRIPTION;
            default:
                throw new IllegalArgumentException("Unknown product type: ".concat(type));
        }
    }
}
