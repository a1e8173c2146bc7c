/*
 * Web payment settings implementing PaymentWebConfig: the getters return the stored base URL,
 * token and flags, and the object also holds a user profile and an auth URL. Of the constructor
 * arguments, only the URL is null-checked. equals, hashCode and toString cover all six fields.
 */
package app.payment;

import kotlin.jvm.internal.Intrinsics;
import hashing.HashUtils;
import ru.rustore.sdk.pay.model.Url;

public final class WebPaymentConfig implements PaymentWebConfig {
    public final String paymentBaseUrl;
    public final String payToken;
    public final boolean sandboxEnabled;
    public final boolean whiteLabelEnabled;
    public final UserProfile user;
    public final Url authUrl;

    public WebPaymentConfig(String paymentBaseUrl, String payToken, boolean sandboxEnabled, boolean whiteLabelEnabled, UserProfile userProfile, Url url) {
        // The other references are stored unchecked, but equals and hashCode call methods on
        // paymentBaseUrl, payToken and user, so those must be non-null when these methods run.
        url.getClass();
        this.paymentBaseUrl = paymentBaseUrl;
        this.payToken = payToken;
        this.sandboxEnabled = sandboxEnabled;
        this.whiteLabelEnabled = whiteLabelEnabled;
        this.user = userProfile;
        this.authUrl = url;
    }

    @Override
    public final boolean isWhiteLabelEnabled() {
        return this.whiteLabelEnabled;
    }

    @Override
    public final String getPaymentBaseUrl() {
        return this.paymentBaseUrl;
    }

    @Override
    public final boolean isSandboxEnabled() {
        return this.sandboxEnabled;
    }

    @Override
    public final String getPayToken() {
        return this.payToken;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof WebPaymentConfig) {
                WebPaymentConfig webPaymentConfig = (WebPaymentConfig) obj;
                // Strings and the user are compared with equals, the flags with ==, and the auth
                // URL with areEqual.
                if (this.paymentBaseUrl.equals(webPaymentConfig.paymentBaseUrl) && this.payToken.equals(webPaymentConfig.payToken) && this.sandboxEnabled == webPaymentConfig.sandboxEnabled && this.whiteLabelEnabled == webPaymentConfig.whiteLabelEnabled && this.user.equals(webPaymentConfig.user) && Intrinsics.areEqual(this.authUrl, webPaymentConfig.authUrl)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // From the inside out: start at paymentBaseUrl.hashCode() * 31, fold in payToken through
        // HashUtils.combine, then sandboxEnabled and whiteLabelEnabled through combineHash. Next
        // add the user's hash, multiply by 31 and add authUrl's hash, consistent with equals over
        // the same six fields.
        return this.authUrl.hashCode() + ((this.user.hashCode() + PayUiUtils.combineHash(PayUiUtils.combineHash(HashUtils.combine(this.payToken, this.paymentBaseUrl.hashCode() * 31, 31), this.sandboxEnabled), this.whiteLabelEnabled)) * 31);
    }

    @Override
    public final String toString() {
        // The text starts with "Web(" rather than the class name and includes the pay token in
        // full.
        StringBuilder sb = new StringBuilder("Web(paymentBaseUrl=");
        sb.append(this.paymentBaseUrl);
        sb.append(", payToken=");
        sb.append(this.payToken);
        sb.append(", sandboxEnabled=");
        sb.append(this.sandboxEnabled);
        sb.append(", whiteLabelEnabled=");
        sb.append(this.whiteLabelEnabled);
        sb.append(", user=");
        sb.append(this.user);
        sb.append(", authUrl=");
        sb.append(this.authUrl);
        sb.append(')');
        return sb.toString();
    }
}
