package app.payment;

import app.function.UnaryFunction;
import app.lambda.FunctionBase;

public final class ResponseValidator extends FunctionBase implements UnaryFunction {
    public final PaymentApiClient owner;

    public ResponseValidator(PaymentApiClient paymentApiClient) {
        super(1);
        this.owner = paymentApiClient;
    }

    @Override
    public final Object apply(Object o) {
        NetworkRequestResult result = (NetworkRequestResult) o;
        result.getClass();
        int responseCode = result.responseCode;
        // Codes 1 to 399 pass through unchanged. Zero, negatives and 400 or above throw the mapped
        // error.
        if (responseCode >= 400 || responseCode <= 0) {
            owner.encoder.getClass();
            throw ErrorMapper.map(result);
        }
        return result;
    }
}
