/*
 * Holds one immutable snapshot of a product's purchase sheet. The constructor stores each of its
 * twelve arguments, some also under alias fields that other readers use. copy builds the next
 * snapshot by replacing selected fields of an old one. equals, hashCode and toString use only the
 * twelve constructor values, so the aliases never change how snapshots compare.
 */
package app.payment;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * The purchase sheet for a product.
 */
public final class PurchasePaymentState implements PaymentStateMarker {
    /**
     * The payment method rows; items holds the same reference.
     */
    public final List methods;
    // The method rows under the name the purchase sheet's view model reads them by.
    public final List items;
    /**
     * Also stored as details.
     */
    public final Dismissible couponState;
    /**
     * Also stored as method.
     */
    public final PaymentSheetEffect bonusesState;
    // The bonuses and coupon states under the names the bonuses switch reads them by.
    public final PaymentSheetEffect method;
    public final Dismissible details;
    public final PriceInfoUi priceInfoUi;
    /**
     * Also stored as finished.
     */
    public final boolean purchaseInProgress;
    /**
     * Also stored as purchase and applicationPurchase.
     */
    public final PurchaseRecord productPurchase;
    public final PaymentMethod activePayMethod;
    public final boolean canPay;
    public final boolean isBusy;
    public final boolean showCoupon;
    public final UserProfile userProfile;
    public final PermissionState consentStatus;
    // The in-progress flag and the purchase under the names the bonuses switch reads them by.
    public final boolean finished;
    public final PurchaseRecord purchase;
    // And the purchase under the name the sheet's click handlers read it by.
    public final PurchaseRecord applicationPurchase;

    /**
     * Each alias gets the very same reference as its source, so the two always agree. Because the
     * constructor sets both, copy needs no knowledge of the aliases.
     */
    public PurchasePaymentState(List methods, Dismissible couponState, PaymentSheetEffect bonusesState, PriceInfoUi priceInfoUi, boolean purchaseInProgress, PurchaseRecord productPurchase, PaymentMethod activePayMethod, boolean canPay, boolean isBusy, boolean showCoupon, UserProfile userProfile, PermissionState consentStatus) {
        this.methods = methods;
        this.items = methods;
        this.couponState = couponState;
        this.details = couponState;
        this.bonusesState = bonusesState;
        this.method = bonusesState;
        this.priceInfoUi = priceInfoUi;
        this.purchaseInProgress = purchaseInProgress;
        this.productPurchase = productPurchase;
        this.finished = purchaseInProgress;
        this.purchase = productPurchase;
        this.applicationPurchase = productPurchase;
        this.activePayMethod = activePayMethod;
        this.canPay = canPay;
        this.isBusy = isBusy;
        this.showCoupon = showCoupon;
        this.userProfile = userProfile;
        this.consentStatus = consentStatus;
    }

    /**
     * A copy with the given fields; bit i of mask set keeps field i of state instead.
     */
    // The Kotlin name of copy.
    public static PurchasePaymentState copy$default(PurchasePaymentState state, List methods, Dismissible couponState, PaymentSheetEffect bonusesState, PriceInfoUi priceInfoUi, PaymentMethod activePayMethod, UserProfile userProfile, int mask) {
        // Delegates unchanged to copy with the same mask.
        return copy(state, methods, couponState, bonusesState, priceInfoUi, activePayMethod, userProfile, mask);
    }

    /**
     * Mask bits follow constructor order: 1 methods, 2 couponState, 4 bonusesState, 8 priceInfoUi,
     * 64 activePayMethod, 1024 userProfile. For example, mask 9 (1+8) keeps methods and
     * priceInfoUi from state and takes the other four from the arguments.
     */
    public static PurchasePaymentState copy(PurchasePaymentState state, List methods, Dismissible couponState, PaymentSheetEffect bonusesState, PriceInfoUi priceInfoUi, PaymentMethod activePayMethod, UserProfile userProfile, int mask) {
        // purchaseInProgress, productPurchase, canPay, isBusy, showCoupon and consentStatus are
        // always carried over from state, so copy cannot change them.
        return new PurchasePaymentState((mask & 1) != 0 ? state.methods : methods,
                (mask & 2) != 0 ? state.couponState : couponState,
                (mask & 4) != 0 ? state.bonusesState : bonusesState,
                (mask & 8) != 0 ? state.priceInfoUi : priceInfoUi,
                state.purchaseInProgress,
                state.productPurchase,
                (mask & 64) != 0 ? state.activePayMethod : activePayMethod,
                state.canPay,
                state.isBusy,
                state.showCoupon,
                (mask & 1024) != 0 ? state.userProfile : userProfile,
                state.consentStatus);
    }

    @Override
    public final boolean equals(Object obj) {
        // Same instance: equal without comparing fields.
        if (this == obj) {
            return true;
        }
        // Rejects null and any other kind of state.
        if (!(obj instanceof PurchasePaymentState)) {
            return false;
        }
        PurchasePaymentState other = (PurchasePaymentState) obj;
        // Intrinsics.areEqual is a null-safe equals. The alias fields are skipped because they
        // always match their sources.
        return Intrinsics.areEqual(methods, other.methods)
                && Intrinsics.areEqual(couponState, other.couponState)
                && Intrinsics.areEqual(bonusesState, other.bonusesState)
                && Intrinsics.areEqual(priceInfoUi, other.priceInfoUi)
                && purchaseInProgress == other.purchaseInProgress
                && Intrinsics.areEqual(productPurchase, other.productPurchase)
                && Intrinsics.areEqual(activePayMethod, other.activePayMethod)
                && canPay == other.canPay
                && isBusy == other.isBusy
                && showCoupon == other.showCoupon
                && Intrinsics.areEqual(userProfile, other.userProfile)
                && Intrinsics.areEqual(consentStatus, other.consentStatus);
    }

    @Override
    public final int hashCode() {
        // Starts at 0 and multiplies by 31 before adding each field, so field order matters. A
        // null field adds 0; with methods first, the first step leaves h equal to
        // methods.hashCode().
        int h = 0;
        h = h * 31 + (methods == null ? 0 : methods.hashCode());
        h = h * 31 + (couponState == null ? 0 : couponState.hashCode());
        h = h * 31 + (bonusesState == null ? 0 : bonusesState.hashCode());
        h = h * 31 + (priceInfoUi == null ? 0 : priceInfoUi.hashCode());
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        h = h * 31 + Boolean.hashCode(purchaseInProgress);
        h = h * 31 + (productPurchase == null ? 0 : productPurchase.hashCode());
        h = h * 31 + (activePayMethod == null ? 0 : activePayMethod.hashCode());
        h = h * 31 + Boolean.hashCode(canPay);
        h = h * 31 + Boolean.hashCode(isBusy);
        h = h * 31 + Boolean.hashCode(showCoupon);
        h = h * 31 + (userProfile == null ? 0 : userProfile.hashCode());
        h = h * 31 + (consentStatus == null ? 0 : consentStatus.hashCode());
        return h;
    }

    @Override
    public final String toString() {
        // Labeled "Product(" and lists only the twelve constructor values, never the aliases.
        return "Product(" + "methods=" + methods + ", " + "couponState=" + couponState + ", " + "bonusesState=" + bonusesState + ", " + "priceInfoUi=" + priceInfoUi + ", " + "purchaseInProgress=" + purchaseInProgress + ", " + "productPurchase=" + productPurchase + ", " + "activePayMethod=" + activePayMethod + ", " + "canPay=" + canPay + ", " + "isBusy=" + isBusy + ", " + "showCoupon=" + showCoupon + ", " + "userProfile=" + userProfile + ", " + "consentStatus=" + consentStatus + ")";
    }
}
