/*
 * Holds one mutable SdkConfig reference that stays null until code assigns it.
 */
package app.payment;

public final class ConfigHolder5 {

    public SdkConfig config;
}
