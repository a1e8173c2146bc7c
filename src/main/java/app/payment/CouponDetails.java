package app.payment;

import java.math.BigDecimal;

/**
 * The selected coupon as the purchase sheet's analytics report it (CouponSelection.details): its id
 * as cardId and the amount it takes off, in kopecks, as appliedAmount.
 */
public final class CouponDetails {
    public final String cardId;
    public final int appliedAmount;

    public CouponDetails(CouponUiModel coupon) {
        this.cardId = coupon != null ? coupon.couponId : null;
        this.appliedAmount = coupon != null ? parseAmount(coupon.nominal) : 0;
    }

    /**
     * Reads back a PriceFormatter text, e.g. "12 345,5 ₽" as 1234550 and "100 ₽" as 10000. Text in
     * any other form counts as 0.
     */
    public static int parseAmount(String nominal) {
        if (nominal == null) {
            return 0;
        }
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < nominal.length(); i++) {
            char c = nominal.charAt(i);
            if (Character.isDigit(c)) {
                digits.append(c);
            } else if (c == ',' || c == '.') {
                digits.append('.');
            }
        }
        try {
            return new BigDecimal(digits.toString()).movePointRight(2).intValueExact();
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
