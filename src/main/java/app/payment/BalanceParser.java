/*
 * Turns a payment-info JSON object into a PaymentInfo of optional coupons, optional bonuses and a
 * required summary. parse reads the three sections in turn: the coupons block gives lists of
 * available and selected coupons plus a state string, the bonuses block gives six scalar values,
 * and the summary gives five long amounts. The three mapper fields are only null-checked and read,
 * never called, so all field mapping happens inline in parse.
 */
package app.payment;

import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.collections.builders.ListBuilder;

public final class BalanceParser {
    public final CouponsMapper couponsConfig;

    public final BonusesMapper bonusRules;

    public final SummaryMapper summaryMapper;

    /**
     * Each getClass() call is a null check: passing a null mapper throws NullPointerException
     * before any field is set.
     */
    public BalanceParser(CouponsMapper couponsConfig, BonusesMapper bonusRules, SummaryMapper summaryMapper) {
        couponsConfig.getClass();
        bonusRules.getClass();
        summaryMapper.getClass();
        this.couponsConfig = couponsConfig;
        this.bonusRules = bonusRules;
        this.summaryMapper = summaryMapper;
    }

    public final PaymentInfo parse(JSONObject input) throws JSONException {
        CouponsDto coupons;

        // optJSONObject returns null when a key is missing or not an object, so coupons and
        // bonuses are optional, while getJSONObject makes summary required and throws
        // JSONException without it.
        JSONObject rawCoupons = input.optJSONObject("coupons");

        JSONObject rawBonuses = input.optJSONObject("bonuses");
        JSONObject rawSummary = input.getJSONObject("summary");
        if (rawCoupons != null) {
            CouponsMapper cfg = this.couponsConfig;
            cfg.getClass();
            CouponSource source = cfg.couponSource;
            JSONArray availableArray = rawCoupons.getJSONArray("available");
            availableArray.getClass();
            source.getClass();
            ListBuilder mutableList = new ListBuilder();
            int count = availableArray.length();
            // Each available coupon must carry couponInterval (with startDate and endDate), id,
            // nominal, shortDescription, status and segment; a missing one throws JSONException
            // and aborts the whole parse. Only resolution and useConditionType may be absent, and
            // then they become null.
            for (int i = 0; i < count; ++i) {
                JSONObject item = availableArray.getJSONObject(i);
                JSONObject intervalJson = item.getJSONObject("couponInterval");
                String idValue = item.getString("id");
                idValue.getClass();
                long nominalValue = item.getLong("nominal");
                String shortDescription = item.getString("shortDescription");
                shortDescription.getClass();
                CouponInterval intervalDto = new CouponInterval(
                        intervalJson.getString("startDate"),
                        intervalJson.getString("endDate")
                );
                String statusValue = item.getString("status");
                statusValue.getClass();
                String resolution = PayUiUtils.optStringOrNull(item, "resolution");
                String segment = item.getString("segment");
                segment.getClass();
                String conditionType = PayUiUtils.optStringOrNull(item, "useConditionType");
                mutableList.add(new CouponDto(
                        idValue,
                        nominalValue,
                        shortDescription,
                        intervalDto,
                        statusValue,
                        resolution,
                        segment,
                        conditionType
                ));
            }
            // build() returns the finished list, which is cast back to ListBuilder for CouponsDto.
            ListBuilder available = (ListBuilder) mutableList.build();

            JSONArray selectedArray = rawCoupons.getJSONArray("selected");
            selectedArray.getClass();
            ListBuilder selectedList = new ListBuilder();
            int selectedCount = selectedArray.length();
            // Selected coupons carry only an id; an empty selected array gives an empty list, not
            // null.
            for (int j = 0; j < selectedCount; ++j) {
                JSONObject selectedItem = selectedArray.getJSONObject(j);
                String id = selectedItem.getString("id");
                selectedList.add(new SelectedCouponDto((String) Objects.requireNonNull(id)));
            }
            ListBuilder selected = (ListBuilder) selectedList.build();

            String state = rawCoupons.getString("state");
            state.getClass();

            coupons = new CouponsDto(available, selected, state);
        } else {
            coupons = null;
        }

        BonusesDto bonuses;
        if (rawBonuses != null) {
            BonusesMapper rules = this.bonusRules;
            rules.getClass();
            // All six bonus values are required and only lockReason may be missing, becoming null;
            // the getInt reads throw JSONException if a value is absent or not numeric.
            int availableBonuses = rawBonuses.getInt("availableBonuses");
            String state = rawBonuses.getString("state");
            state.getClass();
            String lockReason = PayUiUtils.optStringOrNull(rawBonuses, "lockReason");
            int accrual = rawBonuses.getInt("accrualAmount");
            int withdraw = rawBonuses.getInt("withdrawAmount");
            int available = rawBonuses.getInt("availableForWithdrawal");

            bonuses = new BonusesDto(availableBonuses, state, lockReason, accrual, withdraw, available);
        } else {
            bonuses = null;
        }

        SummaryMapper mapper = this.summaryMapper;
        mapper.getClass();
        // The five summary amounts are read as longs and stored as given; none is derived from the
        // others here.
        long couponDiscount = rawSummary.getLong("couponDiscount");
        long bonusesDiscount = rawSummary.getLong("bonusesDiscount");
        long fullPrice = rawSummary.getLong("fullPrice");
        long amountToPay = rawSummary.getLong("amountToPay");
        long totalDiscount = rawSummary.getLong("totalDiscount");
        SummaryDto summary = new SummaryDto(couponDiscount, bonusesDiscount, fullPrice, amountToPay, totalDiscount);
        return new PaymentInfo(coupons, bonuses, summary);
    }
}
