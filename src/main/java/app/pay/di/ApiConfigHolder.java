package app.pay.di;

import androidx.annotation.NonNull;

import app.payment.PaymentConfig;

/**
 * Typed wrapper that ModuleFactory kind 7 returns into ServiceModule.
 */
public final class ApiConfigHolder {

    @NonNull
    public final PaymentConfig apiConfig;

    public ApiConfigHolder(@NonNull PaymentConfig apiConfig) {
        this.apiConfig = apiConfig;
    }
}
