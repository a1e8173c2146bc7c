package payment.sheet;

import java.util.ArrayList;
import java.util.List;

import app.purchase.mapping.PurchaseMappers;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import ru.rustore.sdk.pay.model.AcknowledgementState;
import ru.rustore.sdk.pay.model.Purchase;
import ru.rustore.sdk.pay.model.PurchaseAvailabilityResult;

/**
 * Maps a payment result to what the host API answers: kind 1 a list of purchases, kind 3 a
 * purchase, kind 4 the purchase availability (true when available), kind 6 an acknowledgement
 * state.
 */
public final class DiffUpdate extends Lambda implements Function1 {
    public final int kind;

    public DiffUpdate(int kind) {
        super(1);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 1: {
                List<Object> purchases = new ArrayList<>();
                for (Object purchase : (List<?>) value) {
                    purchases.add(PurchaseMappers.toLocalPurchase((Purchase) purchase));
                }
                return purchases;
            }
            case 3:
                return PurchaseMappers.toLocalPurchase((Purchase) value);
            case 4:
                return value instanceof PurchaseAvailabilityResult.Available;
            case 6:
                return PurchaseMappers.toLocalAcknowledgementState((AcknowledgementState) value);
            default:
                throw new IllegalStateException("No local type for the result of kind " + this.kind);
        }
    }
}
