package app.payment;

import java.util.concurrent.atomic.AtomicReference;

public final class PurchaseStore {
    public final PaymentSdkDependencies config;
    public final StoreGateway io;
    public final SelectionHolder selection;
    public final PendingRef pending;
    public final PendingResultRef pendingResult;
    public final StoreSettings settings;
    public final ProductsHolder products;
    public final m8.c_2 initial;
    public final AtomicReference state;

    public PurchaseStore(
            PaymentSdkDependencies config,
            StoreGateway io,
            SelectionHolder selection,
            PendingRef pending,
            PendingResultRef pendingResult,
            StoreSettings settings,
            ProductsHolder products
    ) {
        // Each getClass call throws NullPointerException on a null argument, so construction fails
        // before any field is assigned.
        config.getClass();
        io.getClass();
        selection.getClass();
        pending.getClass();
        pendingResult.getClass();
        settings.getClass();
        products.getClass();
        this.config = config;
        this.io = io;
        this.selection = selection;
        this.pending = pending;
        this.pendingResult = pendingResult;
        this.settings = settings;
        this.products = products;
        y7_2 x = y7_2.x;
        this.initial = new m8.c_2(x);
        // The state starts at initial, so the first enqueued block is chained after it.
        this.state = new AtomicReference<>(initial);
    }

    // Chains the block after the current tail and swaps the new tail in atomically.
    public final m8.h_2 enqueue(t5.a_2 block) {
        // The chain captures the tail that was current when it was built, so it is rebuilt from
        // scratch on every retry.
        while (true) {
            AtomicReference state = this.state;
            m8.a_2 current = (m8.a_2) state.get();
            AtomicReference ref = new AtomicReference<>();
            current.getClass();
            x_2 x2 = new x_2(block);
            m8.h_2 chained = new m8.h_2(current, x2, 1);
            sa sa1 = new sa(this, ref, 0);
            m8.f_2 withFirst = new m8.f_2(chained, sa1, 1);
            sa sa2 = new sa(this, ref, 1);
            m8.h_2 tail = new m8.h_2(withFirst, sa2, 0);
            // The objects built above already hold ref, but it only gets its value here, once the
            // tail exists.
            ref.set(tail);
            // If the swap fails, state no longer holds current, and the outer loop rebuilds
            // against the newer tail.
            do {
                if (state.compareAndSet(current, tail)) {
                    return s7.m_2.J(tail, h_2.p);
                }
            } while (state.get() == current);
        }
    }
}
