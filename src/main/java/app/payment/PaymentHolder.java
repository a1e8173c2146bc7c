/*
 * Holds one non-null payment screen navigator; a null argument throws NullPointerException.
 */
package app.payment;

public final class PaymentHolder {
    public final PaymentScreenNavigator store;

    public PaymentHolder(PaymentScreenNavigator paymentScreenNavigator) {
        paymentScreenNavigator.getClass();
        this.store = paymentScreenNavigator;
    }
}
