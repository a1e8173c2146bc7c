/*
 * Wraps one PaymentScreenNavigator as config and rejects null with a NullPointerException whose
 * message is config.
 */
package app.payment;

public final class ConfigHolder2 {
    public final PaymentScreenNavigator config;

    public ConfigHolder2(PaymentScreenNavigator config) {
        if (config == null) throw new NullPointerException("config");
        this.config = config;
    }
}
