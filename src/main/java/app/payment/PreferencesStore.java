package app.payment;

/**
 * What PaymentSdkDependencies keeps as preferences: the session set-up hands it to
 * PaymentActionAdapter kind 22, which reads it as the ConfigValidator that parses the store app's
 * session JSON. ConfigValidator is the one implementation.
 */
public interface PreferencesStore {
}
