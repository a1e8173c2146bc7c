/*
 * Immutable snapshot of the purchase sheet's content: the method rows, the coupon and bonuses
 * states, the price info, the in-progress and sandbox flags, the purchase request and the chosen
 * pay method. The constructor stores the list, the Dismissible, the PaymentSheetEffect and the
 * in-progress flag each under two field names, so each pair of aliases always holds the same
 * value. copy builds a changed instance from an existing one, with a bit mask choosing which
 * arguments replace old values. equals, hashCode and toString use only the eight primary fields;
 * the aliases add nothing because they mirror those fields.
 */
package app.payment;

import kotlin.jvm.internal.Intrinsics;
import java.util.AbstractList;
import java.util.List;


public final class ApplicationPurchaseContent implements PaymentStateMarker, InvoicePaymentState {
    /**
     * Must not be null, because the constructor and copy both null-check it; equals still compares
     * it with the null-tolerant Intrinsics.areEqual.
     */
    public final List methods;
    // The method rows under the name the purchase sheet's view model reads them by.
    public final List items;
    public final Dismissible couponState;
    public final PaymentSheetEffect bonusesState;
    // The bonuses and coupon states under the names the bonuses switch reads them by.
    public final PaymentSheetEffect method;
    public final Dismissible details;
    public final PriceInfoUi priceInfoUi;
    public final boolean purchaseInProgress;
    public final ApplicationPurchase applicationPurchase;
    public final PaymentMethod activePayMethod;
    public final boolean sandboxEnabled;
    // The same flag under the name the bonuses switch reads it by.
    public final boolean finished;

    /**
     * Only the list and the purchase request are null-checked here. equals and hashCode call
     * methods on the Dismissible, the effect and priceInfoUi, so those are expected to be non-null
     * too. paySheetState may be null.
     */
    public ApplicationPurchaseContent(List list, Dismissible dismissible, PaymentSheetEffect paymentMethod, PriceInfoUi priceInfoUi, boolean z, ApplicationPurchase paymentRequestData, PaymentMethod paySheetState, boolean z2) {
        // getClass() throws NullPointerException on a null argument, so a bad call fails at
        // construction rather than later in equals or hashCode.
        list.getClass();
        paymentRequestData.getClass();
        this.methods = list;
        // Same reference as methods, not a copy, so the two names can never differ.
        this.items = list;
        this.couponState = dismissible;
        this.details = dismissible;
        this.bonusesState = paymentMethod;
        this.method = paymentMethod;
        this.priceInfoUi = priceInfoUi;
        this.purchaseInProgress = z;
        this.finished = z;
        this.applicationPurchase = paymentRequestData;
        this.activePayMethod = paySheetState;
        this.sandboxEnabled = z2;
    }

    /**
     * A set bit in i keeps the original's value and ignores that argument; a clear bit takes the
     * argument. Bits 1, 2, 4, 8 and 64 cover methods, coupon, bonuses, price and pay method. Bits
     * 16 and 32 are never read. purchaseInProgress, applicationPurchase and sandboxEnabled always
     * come from the original. Example: i = 9 (1 | 8) keeps methods and priceInfoUi, and takes
     * dismissible, paymentMethod and paySheetState from the arguments.
     */
    public static ApplicationPurchaseContent copy(ApplicationPurchaseContent applicationPurchaseContent, AbstractList abstractList, Dismissible dismissible, PaymentSheetEffect paymentMethod, PriceInfoUi priceInfoUi, PaymentMethod paySheetState, int i) {
        List list;
        // When bit 1 is set, abstractList is ignored and may be null.
        if ((i & 1) != 0) {
            list = applicationPurchaseContent.methods;
        } else {
            list = abstractList;
        }
        if ((i & 2) != 0) {
            dismissible = applicationPurchaseContent.couponState;
        }
        Dismissible dismissible2 = dismissible;
        if ((i & 4) != 0) {
            paymentMethod = applicationPurchaseContent.bonusesState;
        }
        PaymentSheetEffect paymentMethod2 = paymentMethod;
        if ((i & 8) != 0) {
            priceInfoUi = applicationPurchaseContent.priceInfoUi;
        }
        PriceInfoUi priceInfoUi2 = priceInfoUi;
        boolean z = applicationPurchaseContent.purchaseInProgress;
        ApplicationPurchase paymentRequestData = applicationPurchaseContent.applicationPurchase;
        if ((i & 64) != 0) {
            paySheetState = applicationPurchaseContent.activePayMethod;
        }
        PaymentMethod paySheetState2 = paySheetState;
        boolean z2 = applicationPurchaseContent.sandboxEnabled;
        // These checks repeat the constructor's list and request checks and also reject a null
        // effect, which the constructor itself does not check.
        list.getClass();
        paymentMethod2.getClass();
        paymentRequestData.getClass();
        return new ApplicationPurchaseContent(list, dismissible2, paymentMethod2, priceInfoUi2, z, paymentRequestData, paySheetState2, z2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ApplicationPurchaseContent) {
                ApplicationPurchaseContent applicationPurchaseContent = (ApplicationPurchaseContent) obj;
                // A methods mismatch falls through to the shared return false below.
                if (Intrinsics.areEqual(methods, applicationPurchaseContent.methods)) {
                    if (!couponState.equals(applicationPurchaseContent.couponState)) {
                        return false;
                    }
                    if (!bonusesState.equals(applicationPurchaseContent.bonusesState)) {
                        return false;
                    }
                    if (!priceInfoUi.equals(applicationPurchaseContent.priceInfoUi)) {
                        return false;
                    }
                    if (purchaseInProgress != applicationPurchaseContent.purchaseInProgress) {
                        return false;
                    }
                    if (!Intrinsics.areEqual(applicationPurchase, applicationPurchaseContent.applicationPurchase)) {
                        return false;
                    }
                    if (!Intrinsics.areEqual(activePayMethod, applicationPurchaseContent.activePayMethod)) {
                        return false;
                    }
                    if (sandboxEnabled != applicationPurchaseContent.sandboxEnabled) {
                        return false;
                    }
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the usual multiply-by-31 chain over the same fields, in the same order, that equals
        // compares, so equal objects hash equally. The boolean purchaseInProgress is folded in
        // through PayUiUtils.combineHash.
        int i = methods.hashCode() * 31;
        int i1 = (couponState.hashCode() + i) * 31;
        int i2 = (bonusesState.hashCode() + i1) * 31;
        int a2 = PayUiUtils.combineHash((priceInfoUi.hashCode() + i2) * 31, purchaseInProgress);
        int i3 = (applicationPurchase.hashCode() + a2) * 31;
        // A null pay method contributes 0, so a state with no pay method chosen still hashes
        // without error.
        int i4 = (i3 + (activePayMethod == null ? 0 : activePayMethod.hashCode())) * 31;
        return Boolean.hashCode(sandboxEnabled) + i4;
    }

    @Override
    public final String toString() {
        // Prints only the primary fields; the alias fields would repeat the same values.
        return "ApplicationPurchaseContent(methods=" + methods + ", couponState=" + couponState + ", bonusesState=" + bonusesState + ", priceInfoUi=" + priceInfoUi + ", purchaseInProgress=" + purchaseInProgress + ", applicationPurchase=" + applicationPurchase + ", activePayMethod=" + activePayMethod + ", sandboxEnabled=" + sandboxEnabled + ")";
    }

    /**
     * Passes its arguments and mask straight to copy, so the mask rules are the same.
     */
    public static ApplicationPurchaseContent copy$default(ApplicationPurchaseContent content, AbstractList abstractList, Dismissible dismissible, PaymentSheetEffect paymentMethod, PriceInfoUi priceInfoUi, PaymentMethod paySheetState, int i) {
        return copy(content, abstractList, dismissible, paymentMethod, priceInfoUi, paySheetState, i);
    }
}
