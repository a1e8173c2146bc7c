/*
 * Holds one PaymentScreenNavigator, set at construction, in the final field client.
 */
package app.payment;

public final class ClientHolder2 {
    public final PaymentScreenNavigator client;

    public ClientHolder2(PaymentScreenNavigator paymentScreenNavigator) {
        this.client = paymentScreenNavigator;
    }
}
