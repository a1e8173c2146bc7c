/*
 * Immutable subscription product description: icon, title, amount label, purchase status,
 * quantity, two prices and the list of subscription tariffs. ProductInfo getters expose most
 * fields, and equality is field by field. Status and tariffs have no getter here and are read from
 * the public fields.
 */
package app.payment;

import java.util.ArrayList;

import ru.rustore.sdk.pay.model.AmountLabel;
import ru.rustore.sdk.pay.model.Price;
import ru.rustore.sdk.pay.model.Quantity;
import ru.rustore.sdk.pay.model.SubscriptionPurchaseStatus;
import ru.rustore.sdk.pay.model.Title;
import ru.rustore.sdk.pay.model.Url;

public final class SubscriptionInfo2 implements ProductInfo {
    public final Url icon;
    public final Title title;
    public final AmountLabel amountLabel;
    public final SubscriptionPurchaseStatus status;
    public final Quantity quantity;
    public final Price discountPrice;
    public final Price price;
    /**
     * Stored as passed, so later changes to that list change this object's hashCode and equals.
     */
    public final ArrayList subscriptionTariffs;

    /**
     * Argument order matters: the first Price becomes discountPrice and the second becomes price.
     * toString prints them as originalPrice and totalPrice, so a swapped call is easy to miss.
     */
    public SubscriptionInfo2(Url url, Title title, AmountLabel amountLabel, SubscriptionPurchaseStatus subscriptionPurchaseStatus, Quantity quantity, Price price, Price price2, ArrayList arrayList) {
        // Only the status is null-checked. hashCode and equals dereference every other field too,
        // so all of them must be non-null there.
        subscriptionPurchaseStatus.getClass();
        this.icon = url;
        this.title = title;
        this.amountLabel = amountLabel;
        this.status = subscriptionPurchaseStatus;
        this.quantity = quantity;
        this.discountPrice = price;
        this.price = price2;
        this.subscriptionTariffs = arrayList;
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
    public final int hashCode() {
        // Folds the eight fields in declaration order with multiplier 31, matching the fields that
        // equals compares.
        return this.subscriptionTariffs.hashCode() + ((this.price.hashCode() + ((this.discountPrice.hashCode() + ((this.quantity.hashCode() + ((this.status.hashCode() + ((this.amountLabel.hashCode() + ((this.title.hashCode() + (this.icon.hashCode() * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "SubscriptionInfo(icon=" + this.icon + ", title=" + this.title + ", amountLabel=" + this.amountLabel + ", status=" + this.status + ", quantity=" + this.quantity + ", originalPrice=" + this.discountPrice + ", totalPrice=" + this.price + ", subscriptionTariffs=" + this.subscriptionTariffs + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubscriptionInfo2)) {
            return false;
        }
        SubscriptionInfo2 subscriptionInfo2 = (SubscriptionInfo2) obj;
        // status is compared by reference, and the tariffs use ArrayList.equals, so the same
        // tariffs in a different order are unequal.
        return this.icon.equals(subscriptionInfo2.icon) && this.title.equals(subscriptionInfo2.title) && this.amountLabel.equals(subscriptionInfo2.amountLabel) && this.status == subscriptionInfo2.status && this.quantity.equals(subscriptionInfo2.quantity) && this.discountPrice.equals(subscriptionInfo2.discountPrice) && this.price.equals(subscriptionInfo2.price) && this.subscriptionTariffs.equals(subscriptionInfo2.subscriptionTariffs);
    }
}
