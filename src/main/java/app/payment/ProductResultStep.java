package app.payment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The steps after a purchase without a preferred type is created (PurchaseCreationViewModel), each
 * done by SessionEventHandler with the same kind: 0 keeps the reply's products state, 1 maps the
 * reply to the purchase record, 2 keeps the record, and 3 (any other kind) maps a failure to the
 * error the sheet gets. The view model runs 0 and 2 beside the value (single.SingleMapper mode 1)
 * and 3 on the error (mode 2).
 */
public final class ProductResultStep extends Lambda implements Function1 {
    public final ContentDependencies dependencies;
    public final int kind;

    public ProductResultStep(ContentDependencies dependencies, int kind) {
        super(1);
        this.dependencies = dependencies;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        return new SessionEventHandler(this.dependencies, this.kind).invoke(obj);
    }
}
