/*
 * Wraps one ConfigHolder, fixed at construction, so it can be passed as a single value.
 */
package app.payment;

public final class ClientHolder {

    public final ConfigHolder configHolder;

    public ClientHolder(ConfigHolder configHolder) {
        this.configHolder = configHolder;
    }
}
