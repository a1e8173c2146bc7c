/*
 * Plain pair of lifecycle owner and state store; PayComponent assigns both after construction.
 */
package app.pay.config;

import androidx.annotation.NonNull;
import androidx.lifecycle.s0;

import store.StateStore;

public final class ServiceHolder {

    @NonNull
    public s0 lifecycleOwner;

    @NonNull
    public StateStore savedStateStore;
}
