/*
 * An immutable value that holds a one-time product's display fields and an optional purchase
 * status, exposed through the ProductInfo getters. equals, hashCode and toString cover only the
 * six display fields. Two infos that differ only in status therefore compare equal, hash alike and
 * print the same.
 */
package app.payment;

import java.util.Objects;

import ru.rustore.sdk.pay.model.AmountLabel;
import ru.rustore.sdk.pay.model.Price;
import ru.rustore.sdk.pay.model.Quantity;
import ru.rustore.sdk.pay.model.Title;
import ru.rustore.sdk.pay.model.Url;

/**
 * Display data of a one-time product (consumable or non-consumable); SubscriptionInfo2 is the
 * subscription counterpart.
 */
public final class SimpleProductInfo implements ProductInfo {
    public final Url icon;
    public final Title title;
    public final AmountLabel amountLabel;
    public final Quantity quantity;
    public final Price discountPrice;
    public final Price price;
    // The purchase's status (PROCESSING while a payment runs); null when not known.
    public final ru.rustore.sdk.pay.model.ProductPurchaseStatus status;

    /**
     * For callers that have no status; status is left null.
     */
    public SimpleProductInfo(Url icon, Title title, AmountLabel amountLabel, Quantity quantity, Price discountPrice, Price price) {
        this(icon, title, amountLabel, quantity, discountPrice, price, null);
    }

    public SimpleProductInfo(Url icon, Title title, AmountLabel amountLabel, Quantity quantity, Price discountPrice, Price price, ru.rustore.sdk.pay.model.ProductPurchaseStatus status) {
        this.icon = icon;
        this.title = title;
        this.amountLabel = amountLabel;
        this.quantity = quantity;
        this.discountPrice = discountPrice;
        this.price = price;
        this.status = status;
    }

    @Override
    public final AmountLabel getAmountLabel() {
        return this.amountLabel;
    }

    @Override
    public final Price getDiscountPrice() {
        return this.discountPrice;
    }

    @Override
    public final Url getIcon() {
        return this.icon;
    }

    @Override
    public final Price getPrice() {
        return this.price;
    }

    @Override
    public final Quantity getQuantity() {
        return this.quantity;
    }

    @Override
    public final Title getTitle() {
        return this.title;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SimpleProductInfo)) {
            return false;
        }
        SimpleProductInfo other = (SimpleProductInfo) obj;
        // Compares each field with Objects.equals, so a null field matches only a null field.
        // Status is left out, which keeps equals consistent with hashCode.
        return Objects.equals(this.icon, other.icon) && Objects.equals(this.title, other.title)
                && Objects.equals(this.amountLabel, other.amountLabel) && Objects.equals(this.quantity, other.quantity)
                && Objects.equals(this.discountPrice, other.discountPrice) && Objects.equals(this.price, other.price);
    }

    @Override
    public final int hashCode() {
        // Hashes the same six fields that equals compares. Changing one of these lists without the
        // other breaks hash-based collections.
        return Objects.hash(this.icon, this.title, this.amountLabel, this.quantity, this.discountPrice, this.price);
    }

    @Override
    public final String toString() {
        // Prints under the name ProductInfo rather than the class name, and leaves out status.
        return "ProductInfo(icon=" + this.icon + ", title=" + this.title + ", amountLabel=" + this.amountLabel + ", quantity="
                + this.quantity + ", discountPrice=" + this.discountPrice + ", price=" + this.price + ')';
    }
}
