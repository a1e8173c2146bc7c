package androidx.lifecycle;

import app.pay.config.ServiceHolder;

/**
 * The lifecycle owner of the pay SDK's tracer component (PayComponent): a process-wide owner
 * whose registry moves straight to RESUMED, since the component lives as long as the process.
 * It keeps the ServiceHolder it was created for.
 */
public final class s0 implements LifecycleOwner {
    public final ServiceHolder holder;
    private final LifecycleRegistry registry;

    public s0(ServiceHolder holder) {
        this.holder = holder;
        this.registry = LifecycleRegistry.createUnsafe(this);
        this.registry.setCurrentState(Lifecycle.State.RESUMED);
    }

    @Override
    public Lifecycle getLifecycle() {
        return registry;
    }
}
