/*
 * Serializable value holding an icon Url, a Description, an AmountLabel and two Prices, the
 * original and the total, typed by the RuStore pay SDK model. Writing it out succeeds only if
 * every field's runtime type is itself serializable, otherwise Java serialization throws
 * NotSerializableException.
 */
package app.payment;

import java.io.Serializable;

import ru.rustore.sdk.pay.model.AmountLabel;
import ru.rustore.sdk.pay.model.Description;
import ru.rustore.sdk.pay.model.Price;
import ru.rustore.sdk.pay.model.Url;

public final class ApplicationInfo implements Serializable {
    public final Url icon;
    public final Description description;
    public final AmountLabel amountLabel;
    public final Price originalPrice;
    public final Price totalPrice;

    public ApplicationInfo(Url icon, Description description, AmountLabel amountLabel, Price originalPrice, Price totalPrice) {
        super();
        this.icon = icon;
        this.description = description;
        this.amountLabel = amountLabel;
        this.originalPrice = originalPrice;
        this.totalPrice = totalPrice;
    }

    public boolean equals(Object other) {
        if (this != other) {
            // Each field is compared with its own equals and dereferenced directly, so all five
            // must be non-null; two infos that differ only in icon are unequal.
            return other instanceof ApplicationInfo
               && this.icon.equals(((ApplicationInfo)other).icon)
               && this.description.equals(((ApplicationInfo)other).description)
               && this.amountLabel.equals(((ApplicationInfo)other).amountLabel)
               && this.originalPrice.equals(((ApplicationInfo)other).originalPrice)
               && this.totalPrice.equals(((ApplicationInfo)other).totalPrice);
        } else {
            return true;
        }
    }

    public String toString() {
        return "ApplicationInfo("
           + "icon="
           + this.icon
           + ", description="
           + this.description
           + ", amountLabel="
           + this.amountLabel
           + ", originalPrice="
           + this.originalPrice
           + ", totalPrice="
           + this.totalPrice
           + ")";
    }

    public int hashCode() {
        // Folds icon, description, amountLabel, originalPrice and totalPrice with multiplier 31 in
        // int arithmetic, wrapping on overflow; if all five hashes were 1 the result would be
        // 31^4+31^3+31^2+31+1 = 954305.
        return this.totalPrice.hashCode()
           + (this.originalPrice.hashCode() + (this.amountLabel.hashCode() + (this.description.hashCode() + this.icon.hashCode() * 31) * 31) * 31) * 31;
    }
}
