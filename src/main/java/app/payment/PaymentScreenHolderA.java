/*
 * Holds a non-null PaymentScreenNavigator; CaptchaViewModel uses it to open the purchase result
 * screen.
 */
package app.payment;

public final class PaymentScreenHolderA {
    public final PaymentScreenNavigator navigator;

    public PaymentScreenHolderA(PaymentScreenNavigator paymentScreenNavigator) {
        paymentScreenNavigator.getClass();
        this.navigator = paymentScreenNavigator;
    }
}
