/*
 * Supplies values for a PurchaseStore on demand, and the mode picks which value. Mode 0 and the
 * default build the same reactive chain from the store's gateway and the app's package name; they
 * differ only in which pair of SessionInitializer modes they attach. Mode 1 reads the current
 * payment settings instead.
 */
package app.payment;

public final class LazyBillingProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final PurchaseStore owner;

    public LazyBillingProvider(PurchaseStore purchaseStore, int i) {
        super(0);
        this.mode = i;
        this.owner = purchaseStore;
    }

    @Override
    public final Object invoke() {
        return c();
    }

    public final Object c() {
        switch (this.mode) {
            case 0: {
                PurchaseStore purchaseStore = this.owner;
                StoreGateway contextHolder = purchaseStore.io;
                d2.a_2 fontRequest = contextHolder.fontRequest;
                String packageName = contextHolder.context.getPackageName();
                // getClass() is a null check, so a missing package name throws before any request
                // is built.
                packageName.getClass();
                single.SingleSource mapped = reactive.CloseableUtils.map(fontRequest.c(packageName), purchaseStore::keepStoreUser);
                PurchaseMapper errorMapper = PurchaseMapper.ERROR_MAPPER;
                // The mapped source is wrapped with ERROR_MAPPER in an ErrorSingle and then
                // chained with one SessionInitializer, mode 0 here. The final map uses a second
                // initializer, mode 1.
                single.ErrorSingle handled = new single.ErrorSingle(mapped, errorMapper, 3);
                SessionInitializer sessionInitializer = new SessionInitializer(purchaseStore, 0);
                return reactive.CloseableUtils.map(new single.SingleSource(handled, sessionInitializer, 1), new SessionInitializer(purchaseStore, 1));
            }
            case 1:
                // Nothing is cached here: each call reads whatever the settings store holds at
                // that moment.
                return (PaymentSettings) this.owner.settingsStore.settings.get();
            // Any mode other than 0 and 1 repeats the mode-0 chain, but attaches
            // SessionInitializer modes 2 then 3.
            default: {
                PurchaseStore purchaseStore2 = this.owner;
                StoreGateway contextHolder2 = purchaseStore2.io;
                d2.a_2 fontRequest2 = contextHolder2.fontRequest;
                String packageName2 = contextHolder2.context.getPackageName();
                packageName2.getClass();
                single.SingleSource mapped2 = reactive.CloseableUtils.map(fontRequest2.c(packageName2), purchaseStore2::keepStoreUser);
                PurchaseMapper errorMapper2 = PurchaseMapper.ERROR_MAPPER;
                single.ErrorSingle handled2 = new single.ErrorSingle(mapped2, errorMapper2, 3);
                SessionInitializer sessionInitializer2 = new SessionInitializer(purchaseStore2, 2);
                return reactive.CloseableUtils.map(new single.SingleSource(handled2, sessionInitializer2, 1), new SessionInitializer(purchaseStore2, 3));
            }
        }
    }
}
