/*
 * Holds one ScreenHolder, fixed at construction, under the name config.
 */
package app.payment;

public final class ConfigHolder {

    public final ScreenHolder config;

    public ConfigHolder(ScreenHolder config) {
        this.config = config;
    }
}
