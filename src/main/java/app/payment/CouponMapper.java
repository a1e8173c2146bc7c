/*
 * Turns a Coupon into a CouponUiModel for display. The nominal is formatted by PriceFormatter, and
 * the end date is rendered with a fixed ru-RU locale and dd.MM.yyyy pattern, then placed into the
 * sdk_pay_coupon_end_date_title string resource. The active flag comes from comparing the coupon
 * status with ActiveCouponStatus. The id, scope, segment and use condition pass through unchanged.
 */
package app.payment;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import ru.solrolix.app.R;
import text.TextSearchKt;

public final class CouponMapper {
  public final Context context;

  public final PriceFormatter formatter;

  public CouponMapper(PriceFormatter formatter, Context context) {
    formatter.getClass();
    this.formatter = formatter;
    this.context = context;
  }

  public final CouponUiModel mapCoupon(Coupon coupon) {
    coupon.getClass();
    String couponId = coupon.couponId;
    long nominalA = coupon.nominal;
    this.formatter.getClass();
    String formattedAmount = PriceFormatter.format(nominalA);
    String scopeA = coupon.scope;
    Object[] formatArgs = new Object[1];
    Date endDateA = coupon.endDate;
    Locale locale = new Locale("ru", "RU");
    // The locale and pattern are fixed, so the text does not follow the device locale.
    String simpleDateFormat = new SimpleDateFormat("dd.MM.yyyy", locale).format(endDateA);
    simpleDateFormat.getClass();
    // Each ". " in the formatted date is replaced by a single space before the text becomes the
    // only format argument.
    formatArgs[0] = TextSearchKt.replaceText(simpleDateFormat, ". ", " ");
    String couponEndDate = this.context.getString(R.string.sdk_pay_coupon_end_date_title, formatArgs);
    couponEndDate.getClass();
    int segmentA = coupon.segment;
    // Compared with equals, so only a status equal to the ActiveCouponStatus instance counts as
    // active.
    boolean isActive = coupon.status.equals(ActiveCouponStatus.INSTANCE);
    int useCondition = coupon.useConditionType;
    return new CouponUiModel(couponId, formattedAmount, scopeA, couponEndDate, segmentA, isActive, useCondition);
  }
}
