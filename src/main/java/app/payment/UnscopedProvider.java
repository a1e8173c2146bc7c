package app.payment;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * A PaymentComponent binding that is not kept: every getValue() makes a new value with the
 * factory, so a holder that copies changing state (PaymentContextHolder) is current when read.
 */
public final class UnscopedProvider implements Lazy {
    private final Function0 factory;

    public UnscopedProvider(Function0 factory) {
        factory.getClass();
        this.factory = factory;
    }

    @Override
    public Object getValue() {
        return this.factory.invoke();
    }

    @Override
    public boolean isInitialized() {
        return true;
    }
}
