/*
 * Turns a promo code's coupon state into the coupon UI state: a CouponsList of mapped coupons, a
 * CouponSelection holding one mapped selected coupon plus the list, or DisabledCheck.DISABLED.
 * Each coupon passes through the CouponMapper's mapCoupon, and the list-visible flag is copied
 * from the current state.
 */
package app.payment;

import java.util.ArrayList;
import java.util.NoSuchElementException;

public final class PaymentStateMapper {

    public final CouponMapper methodMapper;

    public PaymentStateMapper(CouponMapper methodMapper) {
        super();
        this.methodMapper = methodMapper;
    }

    /**
     * couponsListState is read only when promocode is non-null, so it must be non-null then; a
     * null promocode yields DISABLED without touching it.
     */
    public final Dismissible resolveState(Discount promocode, Dismissible couponsListState) {
        Dismissible couponsUIState;
        if (promocode != null) {
            boolean showCoupons = couponsListState.isListVisible();
            CouponsState coupons = promocode.coupons;
            // Available coupons: a non-empty list becomes a CouponsList with false as its last
            // flag, while an empty one falls through to DISABLED.
            if (coupons instanceof AvailableSelection) {
                ArrayList<Coupon> items = ((AvailableSelection) coupons).all;
                if (!items.isEmpty()) {
                    // collectionSizeOrDefault returns the collection's size here, so the new list
                    // has room for every mapped coupon.
                    ArrayList<CouponUiModel> mappedCoupons = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, 10));
                    for (Coupon item : items) {
                        mappedCoupons.add(this.methodMapper.mapCoupon(item));
                    }
                    return new CouponsList(mappedCoupons, showCoupons, false);
                }
            } else if (coupons instanceof CancellationAvailable) {
                // All coupons are mapped even when the list is empty, so this branch returns a
                // CouponsList, never DISABLED, for an empty list.
                ArrayList<Coupon> items = ((CancellationAvailable) coupons).all;
                ArrayList<CouponUiModel> mappedCoupons = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, 10));
                for (Coupon item : items) {
                    mappedCoupons.add(this.methodMapper.mapCoupon(item));
                }

                Object l;
                try {
                    // Only the first selected reference is used; CollectionsKt.first throws
                    // NoSuchElementException on an empty selection and the loop below throws the
                    // same when no coupon carries its id, so both end in the Failure branch.
                    CouponRef selected = (CouponRef) kotlin.collections.CollectionsKt.first(((CancellationAvailable) coupons).selectedCoupons);
                    Coupon match = null;
                    for (Coupon couponItem : items) {
                        if (couponItem.couponId.equals(selected.couponId)) {
                            match = couponItem;
                            break;
                        }
                    }
                    if (match == null) {
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }
                    // Example: coupons A and B with selection [B] give a CouponSelection holding
                    // mapped B and the mapped list [A, B]; selection [C] finds no match and ends
                    // as a plain list.
                    l = new CouponSelection(showCoupons, false, this.methodMapper.mapCoupon(match), mappedCoupons);
                } catch (Throwable error) {
                    l = new kotlin.Result.Failure(error);
                }

                // Any failure inside the try, including one thrown by mapCoupon, falls back to
                // listing all mapped coupons without a selection.
                couponsUIState = (Dismissible) (app.result.ResultUtils.exceptionOrNull(l) != null
                        ? new CouponsList(mappedCoupons, showCoupons, false)
                        : l);
                return couponsUIState;
            } else if (coupons instanceof LockedWithCoupons) {
                // Locked coupons mirror the available case but pass true as the last flag; an
                // empty list again falls through to DISABLED.
                ArrayList<Coupon> items = ((LockedWithCoupons) coupons).coupons;
                if (!items.isEmpty()) {
                    ArrayList<CouponUiModel> mappedCoupons = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, 10));
                    for (Coupon item : items) {
                        mappedCoupons.add(this.methodMapper.mapCoupon(item));
                    }
                    return new CouponsList(mappedCoupons, showCoupons, true);
                }
            } else if (coupons instanceof CancellationUnavailable) {
                // Same selection lookup as the CancellationAvailable branch, differing only in
                // passing true to both the selection and the fallback list.
                ArrayList<Coupon> items = ((CancellationUnavailable) coupons).allCoupons;
                ArrayList<CouponUiModel> mappedCoupons = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, 10));
                for (Coupon item : items) {
                    mappedCoupons.add(this.methodMapper.mapCoupon(item));
                }

                Object l;
                try {
                    CouponRef selected = (CouponRef) kotlin.collections.CollectionsKt.first(((CancellationUnavailable) coupons).selectedCoupons);
                    Coupon match = null;
                    for (Coupon couponItem : items) {
                        if (couponItem.couponId.equals(selected.couponId)) {
                            match = couponItem;
                            break;
                        }
                    }
                    if (match == null) {
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }
                    l = new CouponSelection(showCoupons, true, this.methodMapper.mapCoupon(match), mappedCoupons);
                } catch (Throwable error) {
                    l = new kotlin.Result.Failure(error);
                }

                couponsUIState = (Dismissible) (app.result.ResultUtils.exceptionOrNull(l) != null
                        ? new CouponsList(mappedCoupons, showCoupons, true)
                        : l);
                return couponsUIState;
            } else if (!(coupons instanceof DefaultSingleton)) {
                // A coupon state of none of the handled types is passed to Diagnostics.unreachable
                // and null is returned; DefaultSingleton skips this and reaches DISABLED.
                diagnostics.Diagnostics.unreachable();
                return null;
            }
        }
        // Reached for a null promo code, for DefaultSingleton, and for empty available or locked
        // coupon lists.
        return DisabledCheck.DISABLED;
    }
}
