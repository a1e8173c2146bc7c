/*
 * Kotlin lambda that passes a network result through only when its response code lies between 1
 * and 399 inclusive. Any other code, including zero and negative values, makes it throw whatever
 * ErrorMapper.map builds from the result.
 */
package app.payment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class ResponseValidator extends Lambda implements Function1 {
    public final PaymentApiClient owner;

    public ResponseValidator(PaymentApiClient paymentApiClient) {
        super(1);
        this.owner = paymentApiClient;
    }

    @Override
    public final Object invoke(Object o) {
        return apply(o);
    }

    public final Object apply(Object o) {
        NetworkRequestResult result = (NetworkRequestResult) o;
        result.getClass();
        int responseCode = result.responseCode;
        if (responseCode >= 400 || responseCode <= 0) {
            owner.encoder.getClass();
            throw ErrorMapper.map(result);
        }
        return result;
    }
}
