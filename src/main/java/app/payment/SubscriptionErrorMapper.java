package app.payment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Reads the reply of a purchase creation with a preferred purchase type (PurchaseCreationViewModel)
 * into ProductsFetched, as ProductErrorMapper does without one. Kind 24, the only one in use.
 */
public final class SubscriptionErrorMapper extends Lambda implements Function1 {
    public final int kind;
    public final PaymentRepository repository;

    public SubscriptionErrorMapper(int kind, PaymentRepository repository) {
        super(1);
        repository.getClass();
        this.kind = kind;
        this.repository = repository;
    }

    @Override
    public final Object invoke(Object obj) {
        return new ProductsFetched(PurchaseCreationReply.parse((NetworkRequestResult) obj));
    }
}
