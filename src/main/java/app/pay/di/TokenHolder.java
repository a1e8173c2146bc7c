/*
 * Wraps a ClientHolder; ModuleFactory kind 6 returns this holder from the component.
 */
package app.pay.di;

import androidx.annotation.NonNull;

import app.payment.ClientHolder;

public final class TokenHolder {

    @NonNull
    public final ClientHolder tokenStore;

    public TokenHolder(@NonNull ClientHolder tokenStore) {
        this.tokenStore = tokenStore;
    }
}
