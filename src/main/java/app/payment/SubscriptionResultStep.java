package app.payment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The steps after a purchase with a preferred type is created (PurchaseCreationViewModel), the
 * counterpart of ProductResultStep on the preferred-type dependencies: 0 keeps the reply's products
 * state in the session, 1 maps the reply to the purchase record, 2 keeps the record in the
 * repository (where PurchaseController updates it), and 3 (any other kind) maps a failure to the
 * error the sheet gets. The view model runs 0 and 2 beside the value (single.SingleMapper mode 1)
 * and 3 on the error (mode 2).
 */
public final class SubscriptionResultStep extends Lambda implements Function1 {
    public final PaymentDependencies dependencies;
    public final int kind;

    public SubscriptionResultStep(PaymentDependencies dependencies, int kind) {
        super(1);
        this.dependencies = dependencies;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                ProductsFetched fetched = (ProductsFetched) obj;
                fetched.getClass();
                this.dependencies.session.products = new LoadedProducts(fetched.response.products);
                return fetched;
            }
            case 1: {
                ProductsFetched fetched = (ProductsFetched) obj;
                fetched.getClass();
                return fetched.response.toRecord();
            }
            case 2: {
                PurchaseRecord record = (PurchaseRecord) obj;
                record.getClass();
                this.dependencies.repository.purchaseRecord = record;
                // The loaded purchase, as the sheet's cancel and result read it.
                ProductPurchaseStore.SHARED.setProductPurchase(record);
                return record;
            }
            default: {
                Throwable error = (Throwable) obj;
                error.getClass();
                return SettingsStore.map(error);
            }
        }
    }
}
