/*
 * Pairs a CheckoutSession with a BalanceParser and rejects null for either when constructed.
 */
package app.payment;

public final class CheckoutHolder {
    public final CheckoutSession session;
    public final BalanceParser checkout;

    public CheckoutHolder(CheckoutSession checkoutSession, BalanceParser checkout) {
        checkoutSession.getClass();
        checkout.getClass();
        this.session = checkoutSession;
        this.checkout = checkout;
    }
}
