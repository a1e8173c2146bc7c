/*
 * Wraps the PurchaseStarter that ModuleFactory kind 5 hands out through ServiceModule.
 */
package app.pay.di;

import androidx.annotation.NonNull;

import app.payment.PurchaseStarter;

public final class SessionHolder {

    @NonNull
    public final PurchaseStarter sessionStore;

    public SessionHolder(@NonNull PurchaseStarter sessionStore) {
        this.sessionStore = sessionStore;
    }
}
