/*
 * Resets a PurchaseStore's shared state to the store's initial mapper. Mode 0 runs when invoked
 * with a core.Outcome, and any other mode runs with a Throwable; both perform the same reset. The
 * state is replaced only while it still holds the object captured in stateRef, so a newer state
 * set in the meantime is kept.
 */
package app.payment;

import java.util.concurrent.atomic.AtomicReference;

public final class StateResetHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int mode;
    public final PurchaseStore owner;
    public final AtomicReference stateRef;

    public StateResetHandler(PurchaseStore purchaseStore, AtomicReference atomicReference, int i) {
        super(1);
        this.mode = i;
        this.owner = purchaseStore;
        this.stateRef = atomicReference;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                ((core.Outcome) obj).getClass();
                // The outcome is only null-checked; its content does not affect the reset.
                PurchaseStore purchaseStore = this.owner;
                AtomicReference atomicReference = purchaseStore.state;
                // compareAndSet and the following get compare by identity. The loop ends on a
                // successful swap, or as soon as the state holds any other object.
                Object obj2 = this.stateRef.get();
                single.ResponseMapper responseMapper = purchaseStore.initial;
                // Replace the state only while it still holds the captured value
                while (!atomicReference.compareAndSet(obj2, responseMapper) && atomicReference.get() == obj2) {
                }
                return kotlin.Unit.INSTANCE;
            default:
                ((Throwable) obj).getClass();
                PurchaseStore purchaseStore2 = this.owner;
                AtomicReference atomicReference2 = purchaseStore2.state;
                Object obj3 = this.stateRef.get();
                single.ResponseMapper responseMapper2 = purchaseStore2.initial;
                // Same identity-based reset as mode 0; an error and an outcome lead to the same
                // state.
                while (!atomicReference2.compareAndSet(obj3, responseMapper2) && atomicReference2.get() == obj3) {
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
