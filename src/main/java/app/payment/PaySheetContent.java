/*
 * Immutable content of the pay sheet: the list of payment methods, the active method, the amount
 * label, an optional subscription tariff and a white-label flag. The constructor also stores the
 * methods, active method, tariff and flag under second names for other readers; these aliases
 * point at the same objects and are left out of equals, hashCode and toString.
 */
package app.payment;

import strings.StringHelpers;
import kotlin.jvm.internal.Intrinsics;
import java.util.AbstractList;
import java.util.List;

import ru.rustore.sdk.pay.model.AmountLabel;

public final class PaySheetContent implements ContactHandler {

    public final List paymentMethods;

    public final PaymentMethod activeMethod;
    // The same method under the name the sheet's view binder reads (PaymentSheetLambda kind 6).
    public final PaymentMethod activePayMethod;

    public final AmountLabel amountLabel;

    public final SubscriptionTariff subscriptionTariff;

    public final boolean whiteLabelEnabled;
    // The methods, tariff and white-label flag under the names the method selection reads them by.
    public final List items;
    public final SubscriptionTariff details;
    public final boolean enabled;

    /**
     * paymentMethods and activeMethod are null-checked; amountLabel is not, but equals and
     * hashCode call methods on it, so it must be non-null too, while subscriptionTariff may be
     * null.
     */
    public PaySheetContent(AbstractList paymentMethods, PaymentMethod activeMethod, AmountLabel amountLabel, SubscriptionTariff subscriptionTariff, boolean whiteLabelEnabled) {
        paymentMethods.getClass();
        activeMethod.getClass();
        this.paymentMethods = paymentMethods;
        this.activeMethod = activeMethod;
        this.activePayMethod = activeMethod;
        this.amountLabel = amountLabel;
        this.subscriptionTariff = subscriptionTariff;
        this.whiteLabelEnabled = whiteLabelEnabled;
        this.items = paymentMethods;
        this.details = subscriptionTariff;
        this.enabled = whiteLabelEnabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaySheetContent)) {
            return false;
        }
        PaySheetContent content = (PaySheetContent) obj;
        // Lists and the active method compare through Intrinsics.areEqual, so two separate lists
        // holding equal elements in the same order count as equal.
        return Intrinsics.areEqual(this.paymentMethods, content.paymentMethods)
                && Intrinsics.areEqual(this.activeMethod, content.activeMethod)
                && this.amountLabel.equals(content.amountLabel)
                && Intrinsics.areEqual(this.subscriptionTariff, content.subscriptionTariff)
                && this.whiteLabelEnabled == content.whiteLabelEnabled;
    }

    @Override
    public final int hashCode() {
        int result = this.paymentMethods.hashCode();
        int methodHash = (result * 31) + this.activeMethod.hashCode();
        int labelHash = (methodHash * 31) + this.amountLabel.hashCode();
        SubscriptionTariff subscriptionTariff = this.subscriptionTariff;
        // A null tariff contributes 0 to the 31-multiplier chain.
        int tariffHash = subscriptionTariff == null ? 0 : subscriptionTariff.hashCode();

        // updateSubscription is always false for this content
        int combined = PayUiUtils.combineHash(((labelHash * 31) + tariffHash) * 31, false);
        // The constant false is folded in through PayUiUtils.combineHash, and the white-label
        // flag's Boolean hash is added last, 1231 for true or 1237 for false.
        return Boolean.hashCode(this.whiteLabelEnabled) + combined;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        // The printed name is Content, and updateSubscription always prints as false.
        builder.append("Content(paymentMethods=");
        builder.append(this.paymentMethods);
        builder.append(", activeMethod=");
        builder.append(this.activeMethod);
        builder.append(", amountLabel=");
        builder.append(this.amountLabel);
        builder.append(", subscriptionTariff=");
        builder.append(this.subscriptionTariff);
        builder.append(", updateSubscription=false, whiteLabelEnabled=");
        return StringHelpers.appendAndBuild(builder, this.whiteLabelEnabled, ')');
    }
}
