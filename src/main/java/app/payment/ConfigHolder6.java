/*
 * Wraps one ConfigSource; construction throws NullPointerException when given null.
 */
package app.payment;

public final class ConfigHolder6 {
    public final ConfigSource config;

    public ConfigHolder6(ConfigSource config) {
        config.getClass();
        this.config = config;
    }
}
