package app.payment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Reads the reply of a purchase creation without a preferred purchase type
 * (PurchaseCreationViewModel) into ProductsFetched. A reply that does not parse fails the creation
 * with RuStorePaymentCommonException, which the last creation step passes on to the sheet. Kind 2,
 * the only one in use.
 */
public final class ProductErrorMapper extends Lambda implements Function1 {
    public final ContentRepository repository;
    public final int kind;

    public ProductErrorMapper(ContentRepository repository, int kind) {
        super(1);
        repository.getClass();
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        return new ProductsFetched(PurchaseCreationReply.parse((NetworkRequestResult) obj));
    }
}
