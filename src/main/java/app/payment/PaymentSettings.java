/*
 * Value object implementing PaymentWebConfig, with a payment base URL, a pay token, and sandbox
 * and white-label flags. The getters return the fields unchanged. equals and hashCode use all four
 * fields, so two settings match only when every field matches.
 */
package app.payment;

import hashing.HashUtils;
import strings.StringHelpers;

public final class PaymentSettings implements PaymentWebConfig {
    @Override
    public final String getPaymentBaseUrl() {
        return this.paymentBaseUrl;
    }

    @Override
    public final String getPayToken() {
        return this.payToken;
    }

    @Override
    public final boolean isWhiteLabelEnabled() {
        return this.whiteLabelEnabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PaymentSettings) {
                PaymentSettings that = (PaymentSettings) obj;
                if (this.paymentBaseUrl.equals(that.paymentBaseUrl) && this.payToken.equals(that.payToken) && this.sandboxEnabled == that.sandboxEnabled && this.whiteLabelEnabled == that.whiteLabelEnabled) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = this.paymentBaseUrl.hashCode() * 31;
        // The token and the sandbox flag are folded in through HashUtils.combine and
        // PayUiUtils.combineHash. The white-label flag's Boolean.hashCode (1231 for true, 1237 for
        // false) is added last.
        int combined = PayUiUtils.combineHash(HashUtils.combine(this.payToken, hash, 31), this.sandboxEnabled);
        return Boolean.hashCode(this.whiteLabelEnabled) + combined;
    }

    @Override
    public final String toString() {
        // The string is labelled Anonymous instead of with the class name, and it includes the
        // token value along with the other three fields.
        StringBuilder builder = new StringBuilder("Anonymous(paymentBaseUrl=");
        builder.append(this.paymentBaseUrl);
        builder.append(", payToken=");
        builder.append(this.payToken);
        builder.append(", sandboxEnabled=");
        builder.append(this.sandboxEnabled);
        builder.append(", whiteLabelEnabled=");
        return StringHelpers.appendAndBuild(builder, this.whiteLabelEnabled, ')');
    }

    @Override
    public final boolean isSandboxEnabled() {
        return this.sandboxEnabled;
    }

    public final String paymentBaseUrl;
    public final String payToken;
    public final boolean sandboxEnabled;
    public final boolean whiteLabelEnabled;

    /**
     * z sets sandboxEnabled and z2 sets whiteLabelEnabled, so swapping the two arguments swaps the
     * two modes without any error.
     */
    public PaymentSettings(String paymentBaseUrl, String payToken, boolean z, boolean z2) {
        this.paymentBaseUrl = paymentBaseUrl;
        this.payToken = payToken;
        this.sandboxEnabled = z;
        this.whiteLabelEnabled = z2;
    }
}
