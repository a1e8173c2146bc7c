package app.pay.di;

import kotlin.Lazy;
import androidx.annotation.NonNull;


/**
 * Holds four holders, filled by ModuleFactory kinds 5 to 8 in parameter order.
 */
public final class ServiceModule {

    @NonNull
    public final Lazy networkModule;

    @NonNull
    public final Lazy storageModule;

    @NonNull
    public final Lazy sessionModule;

    @NonNull
    public final Lazy serviceModule;

    public ServiceModule(@NonNull Lazy networkModule, @NonNull Lazy storageModule, @NonNull Lazy sessionModule, @NonNull Lazy serviceModule) {
        this.networkModule = networkModule;
        this.storageModule = storageModule;
        this.sessionModule = sessionModule;
        this.serviceModule = serviceModule;
    }

    @NonNull
    public final SessionHolder getSessionHolder() {
        // This relies on networkModule being filled by kind 5. Any other value fails the cast with
        // ClassCastException.
        return (SessionHolder) this.networkModule.getValue();
    }
}
