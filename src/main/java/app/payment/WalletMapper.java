/*
 * Converts a payment info response into a Discount with three parts: a coupons state, a bonus
 * balance and a price breakdown. Each coupon item is validated and turned into a Coupon, with its
 * status, resolution reason, segment and use-condition strings decoded into model values. Selected
 * coupon ids become CouponRefs. The lock state, together with whether anything is selected, picks
 * one of four coupon states, and the bonus type picks one of four balance kinds. Unsupported
 * status or resolution strings are logged through the status mapper's error reporter and then
 * thrown.
 */
package app.payment;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import checks.CheckUtils;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import app.logging.ErrorLogger;
import prefs.PrefKeys;
import text.TextSearchKt;

public final class WalletMapper {

    public final CouponSource couponSource;
    public final BonusesLockReasonMapper balanceConverter;

    public WalletMapper(
        CouponSource couponSource,
        BonusesLockReasonMapper balanceMapper
    ) {
        this.couponSource = couponSource;
        this.balanceConverter = balanceMapper;
    }

    /**
     * Maps coupons, bonuses and price period into a Discount. Coupon problems abort the whole
     * mapping, not just the bad coupon.
     */
    // The name the extras mapper calls mapResponse by.
    public final Discount map(PaymentInfo data) {
        return mapResponse(data);
    }

    public final Discount mapResponse(PaymentInfo data) {
        CouponsDto couponsData = data.coupons;
        CouponSource source = this.couponSource;

        ArrayList<Coupon> coupons;
        Iterable couponItems;
        // A missing coupons object or items list yields null coupons, which later forces
        // NoCoupons. The list is presized from the item count, falling back to 10 when the items
        // are not a Collection.
        if (couponsData != null && (couponItems = couponsData.items) != null) {
            coupons = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(couponItems, 10));
            for (CouponDto couponDto : (Iterable<CouponDto>) couponItems) {
                String id = couponDto.id;
                CouponInterval dates = couponDto.dates;
                // A blank id, or a nominal of zero or less, stops the mapping at CheckUtils.fail;
                // the method returns null if fail returns.
                if (TextSearchKt.isBlank(id)) {
                    CheckUtils.fail("Check failed.");
                    return null;
                }
                long nominal = couponDto.nominal;
                if (nominal <= 0L) {
                    CheckUtils.fail("Check failed.");
                    return null;
                }
                // dates is dereferenced without a check, so every coupon item needs a dates
                // object, and both of its bounds go through DateParser.
                Date startDate = DateParser.parse(dates.startDate);
                Date endDate = DateParser.parse(dates.endDate);

                CouponStatusMapper statusMapper = source.statusMapper;
                String status = couponDto.status;
                String resolutionReason = couponDto.resolutionReason;
                ErrorReporterHolder errorReporter = statusMapper.errorReporter;

                CouponStatus couponStatus;
                // Switching on a null status string throws NullPointerException, so every item
                // must carry a status.
                switch (status) {
                    // A closed coupon carries a reason code: USED is 1, EXPIRED is 2 and CANCELLED
                    // is 3. Any other reason, null included, is logged and thrown.
                    case "CLOSED": {
                        int reason;
                        if ("USED".equals(resolutionReason)) {
                            reason = 1;
                        } else if ("EXPIRED".equals(resolutionReason)) {
                            reason = 2;
                        } else if ("CANCELLED".equals(resolutionReason)) {
                            reason = 3;
                        } else {
                            String message = PrefKeys.join("Unsupported resolution reason: ", resolutionReason);
                            IllegalArgumentException error = new IllegalArgumentException(message);
                            ErrorLogger.log(errorReporter.reporter, error);
                            throw error;
                        }
                        couponStatus = new ClosedCouponStatus(reason);
                        break;
                    }
                    case "ACTIVE":
                        couponStatus = ActiveCouponStatus.INSTANCE;
                        break;
                    case "PROCESSING":
                        couponStatus = ProcessingStatus.INSTANCE;
                        break;
                    // The unknown status is reported before it is thrown, so the reporter sees it
                    // even if a caller later catches the exception.
                    default: {
                        String message = "Unsupported coupon status: ".concat(status);
                        IllegalArgumentException error = new IllegalArgumentException(message);
                        ErrorLogger.log(errorReporter.reporter, error);
                        throw error;
                    }
                }

                String scope = couponDto.scope;

                // Segment letters A..H map to 1..8, Z to 9; anything else falls back to 1
                int segment;
                // A null segment string throws NullPointerException in this switch instead of
                // falling back to 1.
                switch (couponDto.segment) {
                    case "B":
                        segment = 2;
                        break;
                    case "C":
                        segment = 3;
                        break;
                    case "D":
                        segment = 4;
                        break;
                    case "E":
                        segment = 5;
                        break;
                    case "F":
                        segment = 6;
                        break;
                    case "G":
                        segment = 7;
                        break;
                    case "H":
                        segment = 8;
                        break;
                    case "Z":
                        segment = 9;
                        break;
                    default:
                        segment = 1;
                        break;
                }

                // Only the exact string FIRST_PURCHASE_ONLY gives 1; anything else, null included,
                // gives 2. Since segment is always 1 to 9 here, Coupon's zero check never fires
                // from this path.
                int useConditionType = 2;
                if (Intrinsics.areEqual(couponDto.useConditionType, "FIRST_PURCHASE_ONLY")) {
                    useConditionType = 1;
                }

                coupons.add(new Coupon(id, nominal, startDate, endDate, couponStatus, scope, segment, useConditionType));
            }
        } else {
            coupons = null;
        }

        ArrayList<CouponRef> selectedCoupons;
        Iterable selectedItems;
        // Selected ids come from the same coupons object, and a missing selected list leaves
        // selectedCoupons null.
        if (couponsData != null && (selectedItems = couponsData.selected) != null) {
            selectedCoupons = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selectedItems, 10));
            for (SelectedCouponDto selected : (Iterable<SelectedCouponDto>) selectedItems) {
                selectedCoupons.add(new CouponRef(selected.id));
            }
        } else {
            selectedCoupons = null;
        }

        // NoCoupons remains when coupons are missing or empty, when selected is missing, or when
        // the state is neither LOCKED nor UNLOCKED in any letter case. For example, state "locked"
        // with two coupons and one selected gives CancellationUnavailable. Once this branch is
        // entered, couponsData.state must be non-null.
        CouponsState couponsState = NoCoupons.INSTANCE;
                if ((coupons != null) && (!coupons.isEmpty()) && (selectedCoupons != null)) {
                String state = couponsData.state;
                if (state.equalsIgnoreCase("LOCKED") && selectedCoupons.isEmpty()) {
                    couponsState = new LockedWithCoupons(coupons);
                } else if (state.equalsIgnoreCase("LOCKED") && (!selectedCoupons.isEmpty())) {
                    couponsState = new CancellationUnavailable(coupons, selectedCoupons);
                } else if (state.equalsIgnoreCase("UNLOCKED") && selectedCoupons.isEmpty()) {
                    couponsState = new AvailableSelection(coupons);
                } else if (state.equalsIgnoreCase("UNLOCKED") && (!selectedCoupons.isEmpty())) {
                    couponsState = new CancellationAvailable(coupons, selectedCoupons);
                }
            }
        
        BonusesDto bonusesData = data.bonuses;
        BonusesLockReasonMapper balanceMapper = this.balanceConverter;

        BalanceModel balance = NoBalance.INSTANCE;
        if (bonusesData != null) {
            int amount = bonusesData.amount;
            int withdrawalAmount = bonusesData.withdrawalAmount;
            int limit = bonusesData.limit;
            // The type is upper-cased with Locale.ROOT so matching does not depend on the default
            // locale. An unrecognised type leaves NoBalance, and a null type throws.
            String type = bonusesData.type.toUpperCase(Locale.ROOT);
            switch (type) {
                case "ACCRUAL_LOCKED":
                    // Only the two locked kinds consult the lock-reason mapper. ACCRUAL passes
                    // accrualAmount in place of withdrawalAmount as its second value.
                    balance = new AccrualLocked(amount, withdrawalAmount, limit, balanceMapper.mapLockReason(bonusesData));
                    break;
                case "WITHDRAWAL_LOCKED":
                    balance = new WithdrawLocked(amount, withdrawalAmount, limit, balanceMapper.mapLockReason(bonusesData));
                    break;
                case "ACCRUAL":
                    balance = new AccrualBalance(amount, bonusesData.accrualAmount, limit);
                    break;
                case "WITHDRAWAL":
                    balance = new WithdrawalBalance(amount, withdrawalAmount, limit);
                    break;
                default:
                    break;
            }
        }

        // period is required: a null period throws here, after coupons and bonuses have already
        // been mapped. Its five price fields are copied unchanged into DiscountInfo.
        SummaryDto periodData = data.period;

        DiscountInfo discountDetails = new DiscountInfo(
            periodData.originalPrice,
            periodData.totalPrice,
            periodData.totalDiscount,
            periodData.couponDiscount,
            periodData.bonusesDiscount
        );

        return new Discount(couponsState, balance, discountDetails);
    }
}
