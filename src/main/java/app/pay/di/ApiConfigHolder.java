package app.pay.di;

import androidx.annotation.NonNull;

import app.payment.ApiConfig;

/**
 * Typed wrapper that ModuleFactory kind 7 returns into ServiceModule.
 */
public final class ApiConfigHolder {

    @NonNull
    public final ApiConfig apiConfig;

    public ApiConfigHolder(@NonNull ApiConfig apiConfig) {
        this.apiConfig = apiConfig;
    }

    /**
     * ProviderFactory kind 19 passes the config as the PaymentConfig it is declared as; the object
     * is the ReceiptRepository that ProviderFactory kind 10 builds, which is an ApiConfig.
     */
    public ApiConfigHolder(@NonNull app.payment.PaymentConfig apiConfig) {
        this((ApiConfig) apiConfig);
    }
}
