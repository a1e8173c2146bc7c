/*
 * Wraps the UiConfig; ModuleFactory kind 8 returns this holder from the component.
 */
package app.pay.di;

import androidx.annotation.NonNull;

import app.payment.UiConfig;

public final class UiHolder {

    @NonNull
    public final UiConfig uiConfig;

    public UiHolder(@NonNull UiConfig uiConfig) {
        this.uiConfig = uiConfig;
    }
}
