package app.payment;

import org.json.JSONObject;

import ru.rustore.sdk.pay.model.RuStorePaymentException;

/**
 * Turns a reply with code 400 or more into RuStorePaymentNetworkException, with the message and
 * code the error body gives (a body without them gives a message naming the code).
 */
public final class BadRequestHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final RequestExecutor executor;
    public final NetworkRequestResult result;

    public BadRequestHandler(RequestExecutor executor, NetworkRequestResult result) {
        super(0);
        this.executor = executor;
        this.result = result;
    }

    @Override
    public final Object invoke() {
        throw error(this.result);
    }

    public static RuStorePaymentException.RuStorePaymentNetworkException error(NetworkRequestResult result) {
        String message = null;
        String code = null;
        try {
            JSONObject body = new JSONObject(result.responseBody);
            message = PayUiUtils.optStringOrNull(body, "message");
            code = PayUiUtils.optStringOrNull(body, "code");
        } catch (Throwable ignored) {
            // A body that is not JSON keeps the message below.
        }
        if (message == null) {
            message = "Request failed with code " + result.responseCode;
        }
        return new RuStorePaymentException.RuStorePaymentNetworkException(message, code);
    }
}
