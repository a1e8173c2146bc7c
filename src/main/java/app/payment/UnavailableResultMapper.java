/*
 * A one-argument function that wraps whatever Throwable it receives in
 * PurchaseAvailabilityResult.Unavailable, so a failure can be returned as an ordinary availability
 * result. One static instance is shared and exposed under two names.
 */
package app.payment;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import ru.rustore.sdk.pay.model.PurchaseAvailabilityResult;

public final class UnavailableResultMapper extends Lambda implements Function1 {

    public static final UnavailableResultMapper UNAVAILABLE_RESULT_MAPPER;

    static {
        int functionArity = 1;
        UNAVAILABLE_RESULT_MAPPER = new UnavailableResultMapper(functionArity);
    }

    // The name the availability action reads it under.
    public static final UnavailableResultMapper INSTANCE = UNAVAILABLE_RESULT_MAPPER;

    public UnavailableResultMapper(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object throwableObj) {
        Throwable throwable = (Throwable) throwableObj;

        return new PurchaseAvailabilityResult.Unavailable(throwable);
    }
}
