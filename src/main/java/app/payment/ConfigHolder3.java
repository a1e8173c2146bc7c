/*
 * Holds one non-null Dispatcher; the constructor rejects null via getClass().
 */
package app.payment;

public final class ConfigHolder3 {

    public final Dispatcher config;

    public ConfigHolder3(Dispatcher config) {
        config.getClass();
        this.config = config;
    }
}
