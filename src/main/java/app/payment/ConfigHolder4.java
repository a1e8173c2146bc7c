/*
 * Holds one PaymentScreenNavigator, set at construction, in the final field config.
 */
package app.payment;

public final class ConfigHolder4 {
    public final PaymentScreenNavigator config;

    public ConfigHolder4(PaymentScreenNavigator paymentScreenNavigator) {
        this.config = paymentScreenNavigator;
    }
}
