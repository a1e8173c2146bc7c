package app.payment;

/**
 * The balance reply as BalanceParser reads it: coupons and bonuses may be null, period (the
 * summary) may not.
 */
public final class PaymentInfo {
    public final CouponsDto coupons;
    public final BonusesDto bonuses;
    public final SummaryDto period;

    public PaymentInfo(CouponsDto coupons, BonusesDto bonuses, SummaryDto summary) {
        this.coupons = coupons;
        this.bonuses = bonuses;
        this.period = summary;
    }
}
