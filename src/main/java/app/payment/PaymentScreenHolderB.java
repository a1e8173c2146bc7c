/*
 * Holds a non-null PaymentScreenNavigator and rejects null at construction through getClass().
 */
package app.payment;

public final class PaymentScreenHolderB {
    public final PaymentScreenNavigator navigator;

    public PaymentScreenHolderB(PaymentScreenNavigator paymentScreenNavigator) {
        paymentScreenNavigator.getClass();
        this.navigator = paymentScreenNavigator;
    }
}
