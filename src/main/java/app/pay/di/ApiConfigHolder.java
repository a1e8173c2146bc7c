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
}
