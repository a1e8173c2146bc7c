package app.payment;

import java.util.concurrent.atomic.AtomicReference;

public final class PurchaseStore extends TokenStore {
    public final PaymentSdkDependencies config;
    public final StoreGateway io;
    public final SelectionHolder selection;
    public final PendingRef pending;
    // The same reference under the name the token exchange stores the settings through.
    public final PendingRef settingsRef;
    public final PendingResultRef pendingResult;
    public final UserIdStorage settings;
    public final ProductsHolder products;
    public final single.ResponseMapper initial;
    public final AtomicReference state;
    // selection and pendingResult under the names the session set-up reads them by.
    public final SelectionHolder configHolder;
    public final PendingResultRef paymentConfigHolder;
    // pending under the name the billing loader reads it by.
    public final PendingRef settingsStore;
    // The product purchase of the purchase in progress, read by the consent screen as
    // session.purchase.record.
    public final ProductPurchaseStore session = ProductPurchaseStore.SHARED;
    // The user that the store app's profile binder last answered: the store session's user.
    public volatile userprofile.UserProfile storeUser;

    public PurchaseStore(
            PaymentSdkDependencies config,
            StoreGateway io,
            SelectionHolder selection,
            PendingRef pending,
            PendingResultRef pendingResult,
            UserIdStorage settings,
            ProductsHolder products
    ) {
        // As a TokenStore: the caches a 401 reply clears.
        super(pending, pendingResult, selection, products);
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
        this.settingsRef = pending;
        this.pendingResult = pendingResult;
        this.settings = settings;
        this.products = products;
        this.configHolder = selection;
        this.paymentConfigHolder = pendingResult;
        this.settingsStore = pending;
        y7_2 x = y7_2.x;
        this.initial = new single.ResponseMapper(x);
        // The state starts at initial, so the first enqueued block is chained after it.
        this.state = new AtomicReference<>(initial);
    }

    // The profile binder's answer is kept, then mapped as before: a user is signed in to the store.
    public final Object keepStoreUser(Object user) {
        this.storeUser = (userprofile.UserProfile) user;
        return PurchaseMapper.MAPPER_18.invoke(user);
    }

    // Chains the block after the current tail and swaps the new tail in atomically.
    public final single.SingleSource enqueue(kotlin.jvm.functions.Function0 block) {
        // The chain captures the tail that was current when it was built, so it is rebuilt from
        // scratch on every retry.
        while (true) {
            AtomicReference state = this.state;
            single.AbstractSingle current = (single.AbstractSingle) state.get();
            AtomicReference ref = new AtomicReference<>();
            current.getClass();
            x_2 x2 = new x_2(block);
            single.SingleSource chained = new single.SingleSource(current, x2, 1);
            sa sa1 = new sa(this, ref, 0);
            single.ErrorSingle withFirst = new single.ErrorSingle(chained, sa1, 1);
            sa sa2 = new sa(this, ref, 1);
            single.SingleSource tail = new single.SingleSource(withFirst, sa2, 0);
            // The objects built above already hold ref, but it only gets its value here, once the
            // tail exists.
            ref.set(tail);
            // If the swap fails, state no longer holds current, and the outer loop rebuilds
            // against the newer tail.
            do {
                if (state.compareAndSet(current, tail)) {
                    return reactive.CloseableUtils.map(tail, h_2.p);
                }
            } while (state.get() == current);
        }
    }
}
