/*
 * Immutable state of the subscription purchase sheet. The constructor stores twelve inputs and
 * also copies some of them into six second names (items, details, method, purchase, record,
 * purchaseInProgress), so readers using either name see the same object. New states come from
 * copy, which takes replacements for six fields plus a mask that keeps chosen old values. equals,
 * hashCode and toString cover only the twelve primary fields, so the second names never affect
 * comparison or printing.
 */
package app.payment;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * The purchase sheet for a subscription.
 */
public final class SberPaymentState implements PaymentStateMarker {
    public final List methods;
    // The method rows under the name the purchase sheet's view model reads them by.
    public final List items;
    public final Dismissible couponState;
    public final PaymentSheetEffect bonusesState;
    // The bonuses and coupon states under the names the bonuses switch reads them by.
    public final PaymentSheetEffect method;
    public final Dismissible details;
    public final PurchaseRecord subscriptionContent;
    public final PaymentMethod activePayMethod;
    public final boolean sberAvailable;
    public final boolean inProgress;
    public final boolean showBonuses;
    public final ArrayList payMethodsList;
    public final boolean showPromo;
    public final UserProfile userProfile;
    public final PermissionState consentStatus;
    // The subscription's purchase under the name the bonuses switch reads it by.
    public final PurchaseRecord purchase;
    // The purchase and the showPromo flag under the names the sheet's click handlers read them by.
    public final PurchaseRecord record;
    public final boolean purchaseInProgress;

    public SberPaymentState(List methods, Dismissible couponState, PaymentSheetEffect bonusesState, PurchaseRecord subscriptionContent, PaymentMethod activePayMethod, boolean sberAvailable, boolean inProgress, boolean showBonuses, ArrayList payMethodsList, boolean showPromo, UserProfile userProfile, PermissionState consentStatus) {
        this.methods = methods;
        this.items = methods;
        this.couponState = couponState;
        this.details = couponState;
        this.bonusesState = bonusesState;
        this.method = bonusesState;
        this.subscriptionContent = subscriptionContent;
        this.purchase = subscriptionContent;
        this.activePayMethod = activePayMethod;
        this.sberAvailable = sberAvailable;
        this.inProgress = inProgress;
        this.showBonuses = showBonuses;
        this.payMethodsList = payMethodsList;
        this.showPromo = showPromo;
        this.record = subscriptionContent;
        // Holds the showPromo value; it is set independently of the inProgress field.
        this.purchaseInProgress = showPromo;
        this.userProfile = userProfile;
        this.consentStatus = consentStatus;
    }

    /**
     * A copy with the given fields; bit i of mask set keeps field i of state instead.
     */
    public static SberPaymentState copy(SberPaymentState state, List methods, Dismissible couponState, PaymentSheetEffect bonusesState, PaymentMethod activePayMethod, boolean showPromo, UserProfile userProfile, int mask) {
        // Mask bits follow constructor positions: 1 methods, 2 couponState, 4 bonusesState, 16
        // activePayMethod, 512 showPromo, 1024 userProfile. Fields with no parameter are always
        // taken from state. Example: mask 1025 (1 + 1024) keeps the old methods and userProfile
        // and takes the given couponState, bonusesState, activePayMethod and showPromo. A mask of
        // 0 replaces all six, so null or false arguments land in the new state as they are. The
        // constructor refills the second names, so they stay in step.
        return new SberPaymentState((mask & 1) != 0 ? state.methods : methods,
                (mask & 2) != 0 ? state.couponState : couponState,
                (mask & 4) != 0 ? state.bonusesState : bonusesState,
                state.subscriptionContent,
                (mask & 16) != 0 ? state.activePayMethod : activePayMethod,
                state.sberAvailable,
                state.inProgress,
                state.showBonuses,
                state.payMethodsList,
                (mask & 512) != 0 ? state.showPromo : showPromo,
                (mask & 1024) != 0 ? state.userProfile : userProfile,
                state.consentStatus);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SberPaymentState)) {
            return false;
        }
        SberPaymentState other = (SberPaymentState) obj;
        // Compares the twelve constructor fields, objects through Intrinsics.areEqual (two nulls
        // are equal) and booleans with ==.
        return Intrinsics.areEqual(methods, other.methods)
                && Intrinsics.areEqual(couponState, other.couponState)
                && Intrinsics.areEqual(bonusesState, other.bonusesState)
                && Intrinsics.areEqual(subscriptionContent, other.subscriptionContent)
                && Intrinsics.areEqual(activePayMethod, other.activePayMethod)
                && sberAvailable == other.sberAvailable
                && inProgress == other.inProgress
                && showBonuses == other.showBonuses
                && Intrinsics.areEqual(payMethodsList, other.payMethodsList)
                && showPromo == other.showPromo
                && Intrinsics.areEqual(userProfile, other.userProfile)
                && Intrinsics.areEqual(consentStatus, other.consentStatus);
    }

    @Override
    public final int hashCode() {
        // Folds the same twelve fields as equals, so equal states hash alike; each step is h*31
        // plus the field's hash, with 0 for null. Boolean.hashCode gives 1231 for true and 1237
        // for false, and two fields follow showPromo, so flipping only showPromo changes the
        // result by 6 × 31² = 5766.
        int h = 0;
        h = h * 31 + (methods == null ? 0 : methods.hashCode());
        h = h * 31 + (couponState == null ? 0 : couponState.hashCode());
        h = h * 31 + (bonusesState == null ? 0 : bonusesState.hashCode());
        h = h * 31 + (subscriptionContent == null ? 0 : subscriptionContent.hashCode());
        h = h * 31 + (activePayMethod == null ? 0 : activePayMethod.hashCode());
        h = h * 31 + Boolean.hashCode(sberAvailable);
        h = h * 31 + Boolean.hashCode(inProgress);
        h = h * 31 + Boolean.hashCode(showBonuses);
        h = h * 31 + (payMethodsList == null ? 0 : payMethodsList.hashCode());
        h = h * 31 + Boolean.hashCode(showPromo);
        h = h * 31 + (userProfile == null ? 0 : userProfile.hashCode());
        h = h * 31 + (consentStatus == null ? 0 : consentStatus.hashCode());
        return h;
    }

    @Override
    public final String toString() {
        // Prints under the name Subscription and lists only the twelve primary fields.
        return "Subscription(" + "methods=" + methods + ", " + "couponState=" + couponState + ", " + "bonusesState=" + bonusesState + ", " + "subscriptionContent=" + subscriptionContent + ", " + "activePayMethod=" + activePayMethod + ", " + "sberAvailable=" + sberAvailable + ", " + "inProgress=" + inProgress + ", " + "showBonuses=" + showBonuses + ", " + "payMethodsList=" + payMethodsList + ", " + "showPromo=" + showPromo + ", " + "userProfile=" + userProfile + ", " + "consentStatus=" + consentStatus + ")";
    }
}
