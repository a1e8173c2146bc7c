/*
 * A plain holder of five long amounts, with no checks and no arithmetic between them.
 */
package app.payment;

/**
 * The summary block of the balance reply, all amounts as sent.
 */
public final class SummaryDto {
    public final long couponDiscount;
    public final long bonusesDiscount;
    public final long originalPrice;
    public final long totalPrice;
    public final long totalDiscount;

    /**
     * Two amounts are stored under new names: fullPrice goes to originalPrice and amountToPay to
     * totalPrice, so callers must pass them in this order.
     */
    public SummaryDto(long couponDiscount, long bonusesDiscount, long fullPrice, long amountToPay, long totalDiscount) {
        this.couponDiscount = couponDiscount;
        this.bonusesDiscount = bonusesDiscount;
        this.originalPrice = fullPrice;
        this.totalPrice = amountToPay;
        this.totalDiscount = totalDiscount;
    }
}
