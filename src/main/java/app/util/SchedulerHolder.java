package app.util;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * PaymentComponent's lazy holder: the value is made by its factory on first use, once, under a lock
 * (kotlin's synchronized lazy).
 */
public final class SchedulerHolder implements Lazy {
    private final Lazy lazy;

    public SchedulerHolder(Function0 initializer) {
        this.lazy = LazyKt.lazy(initializer);
    }

    @Override
    public Object getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
