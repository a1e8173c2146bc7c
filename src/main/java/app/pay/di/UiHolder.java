package app.pay.di;

import androidx.annotation.NonNull;

import app.payment.PurchaseStateStore;

/**
 * Typed wrapper that ModuleFactory kind 8 returns into ServiceModule.
 */
public final class UiHolder {

    @NonNull
    public final PurchaseStateStore uiConfig;

    public UiHolder(@NonNull PurchaseStateStore uiConfig) {
        this.uiConfig = uiConfig;
    }
}
