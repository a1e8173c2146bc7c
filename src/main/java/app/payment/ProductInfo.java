/*
 * Read-only view of a product for display: title, icon, price and discount price, quantity and
 * amount label. It extends Serializable, so implementations can be passed in a Bundle.
 */
package app.payment;

import java.io.Serializable;

import ru.rustore.sdk.pay.model.AmountLabel;
import ru.rustore.sdk.pay.model.Price;
import ru.rustore.sdk.pay.model.Quantity;
import ru.rustore.sdk.pay.model.Title;
import ru.rustore.sdk.pay.model.Url;

public interface ProductInfo extends Serializable {
    AmountLabel getAmountLabel();

    Price getDiscountPrice();

    Url getIcon();

    Price getPrice();

    Quantity getQuantity();

    Title getTitle();
}
