package app.payment;

/**
 * Supplier for PurchaseStore. Mode 1 returns the current settings. Mode 0 and any other mode build
 * the same pipeline, differing only in the SessionInitializer modes: 0 and 1 versus 2 and 3.
 */
public final class LazyBillingProvider extends u5.j_2 implements t5.a_2 {
    public final int mode;
    public final PurchaseStore owner;

    public LazyBillingProvider(PurchaseStore purchaseStore, int i) {
        super(0);
        this.mode = i;
        this.owner = purchaseStore;
    }

    @Override
    public final Object c() {
        switch (this.mode) {
            case 0: {
                PurchaseStore purchaseStore = this.owner;
                ContextHolder contextHolder = purchaseStore.contextHolder;
                d2.a_2 fontRequest = contextHolder.fontRequest;
                // The host package name is read again on every call and is the only input to the
                // request.
                String packageName = contextHolder.context.getPackageName();
                packageName.getClass();
                m8.h_2 mapped = s7.m_2.J(fontRequest.c(packageName), PurchaseMapper.RESULT_MAPPER);
                PurchaseMapper errorMapper = PurchaseMapper.ERROR_MAPPER;
                m8.f_2 handled = new m8.f_2(mapped, errorMapper, 3);
                SessionInitializer sessionInitializer = new SessionInitializer(purchaseStore, 0);
                return s7.m_2.J(new m8.h_2(handled, sessionInitializer, 1), new SessionInitializer(purchaseStore, 1));
            }
            case 1:
                // Settings are read at call time, so a later update to settingsStore is seen on
                // the next call.
                return (PaymentSettings) this.owner.settingsStore.settings.get();
            default: {
                PurchaseStore purchaseStore2 = this.owner;
                ContextHolder contextHolder2 = purchaseStore2.contextHolder;
                d2.a_2 fontRequest2 = contextHolder2.fontRequest;
                String packageName2 = contextHolder2.context.getPackageName();
                packageName2.getClass();
                m8.h_2 mapped2 = s7.m_2.J(fontRequest2.c(packageName2), PurchaseMapper.RESULT_MAPPER);
                PurchaseMapper errorMapper2 = PurchaseMapper.ERROR_MAPPER;
                m8.f_2 handled2 = new m8.f_2(mapped2, errorMapper2, 3);
                SessionInitializer sessionInitializer2 = new SessionInitializer(purchaseStore2, 2);
                return s7.m_2.J(new m8.h_2(handled2, sessionInitializer2, 1), new SessionInitializer(purchaseStore2, 3));
            }
        }
    }
}
