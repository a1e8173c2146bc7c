package app.payment;

import java.util.Map;

/**
 * The session the store app hands over for its signed-in user: the billing base URL, the payment
 * token, the sandbox and white-label flags, the extra parameters and the device id (null when the
 * store gave none).
 */
public final class OtherSelected implements PaymentWebConfig {
    public final String paymentBaseUrl;
    public final String payToken;
    public final boolean sandboxEnabled;
    public final Map params;
    public final boolean whiteLabelEnabled;
    public final String deviceId;

    public OtherSelected(String paymentBaseUrl, String payToken, boolean sandboxEnabled, Map params, boolean whiteLabelEnabled, String deviceId) {
        this.paymentBaseUrl = paymentBaseUrl;
        this.payToken = payToken;
        this.sandboxEnabled = sandboxEnabled;
        this.params = params;
        this.whiteLabelEnabled = whiteLabelEnabled;
        this.deviceId = deviceId;
    }

    @Override
    public final String getPaymentBaseUrl() {
        return this.paymentBaseUrl;
    }

    @Override
    public final String getPayToken() {
        return this.payToken;
    }

    @Override
    public final boolean isSandboxEnabled() {
        return this.sandboxEnabled;
    }

    @Override
    public final boolean isWhiteLabelEnabled() {
        return this.whiteLabelEnabled;
    }
}
