/*
 * Read-only view of web payment settings: a base URL, a pay token, and sandbox and white-label
 * flags.
 */
package app.payment;

public interface PaymentWebConfig {
    boolean isWhiteLabelEnabled();
    String getPaymentBaseUrl();
    boolean isSandboxEnabled();
    String getPayToken();
}
