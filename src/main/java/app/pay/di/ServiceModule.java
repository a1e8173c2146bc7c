/*
 * Groups four SchedulerHolders that ModuleFactory kind 1 fills from kinds 5 to 8. Only the session
 * holder has a typed getter.
 */
package app.pay.di;

import app.util.SchedulerHolder;
import androidx.annotation.NonNull;


public final class ServiceModule {

    @NonNull
    public final SchedulerHolder networkModule;

    @NonNull
    public final SchedulerHolder storageModule;

    @NonNull
    public final SchedulerHolder sessionModule;

    @NonNull
    public final SchedulerHolder serviceModule;

    public ServiceModule(@NonNull SchedulerHolder networkModule, @NonNull SchedulerHolder storageModule, @NonNull SchedulerHolder sessionModule, @NonNull SchedulerHolder serviceModule) {
        this.networkModule = networkModule;
        this.storageModule = storageModule;
        this.sessionModule = sessionModule;
        this.serviceModule = serviceModule;
    }

    @NonNull
    public final SessionHolder getSessionHolder() {
        // networkModule holds ModuleFactory kind 5, which returns the component's SessionHolder,
        // so this cast depends on that constructor order.
        return (SessionHolder) this.networkModule.getValue();
    }
}
