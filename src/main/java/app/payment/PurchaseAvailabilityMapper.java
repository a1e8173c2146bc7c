/*
 * Function that maps a PaymentWebConfig to a PurchaseAvailabilityResult by looking only at its pay
 * token. AVAILABILITY_CHECK and INSTANCE are the same shared object.
 */
package app.payment;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import ru.rustore.sdk.pay.model.PurchaseAvailabilityResult;
import ru.rustore.sdk.pay.model.RuStorePaymentException;

public final class PurchaseAvailabilityMapper extends Lambda implements Function1 {
    public static final PurchaseAvailabilityMapper AVAILABILITY_CHECK = new PurchaseAvailabilityMapper(1);
    // The name the availability action reads it under.
    public static final PurchaseAvailabilityMapper INSTANCE = AVAILABILITY_CHECK;

    public PurchaseAvailabilityMapper(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        PaymentWebConfig token = (PaymentWebConfig) obj;

        PurchaseAvailabilityResult available;
        // A zero-length token gives Unavailable wrapping a new EmptyPaymentTokenException; any
        // other token, even whitespace, gives the shared Available instance.
        if (token.getPayToken().length() == 0) {
            available = new PurchaseAvailabilityResult.Unavailable(new RuStorePaymentException.EmptyPaymentTokenException());
        } else {
            available = PurchaseAvailabilityResult.Available.INSTANCE;
        }
        return available;
    }
}
