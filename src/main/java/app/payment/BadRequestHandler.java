package app.payment;

import org.json.JSONException;
import org.json.JSONObject;

import ru.rustore.sdk.pay.model.RuStorePaymentException;
import ru.rustore.sdk.pay.model.Url;

/**
 * Turns a reply with code 400 or more into RuStorePaymentNetworkException, with the message and
 * code the error body gives (a body without them gives a message naming the code). A body that
 * names a security check page (securityCheckUrl) asks the user to pass it first: the request ends
 * in UnauthorizedException, which the purchase sheet answers with SecurityCheckFragment.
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
        try {
            String page = PayUiUtils.optStringOrNull(new JSONObject(this.result.responseBody), "securityCheckUrl");
            if (page != null) {
                throw BadRequestHandler.<RuntimeException>sneakyThrow(new UnauthorizedException(new Url(page)));
            }
        } catch (JSONException ignored) {
            // A body that is not JSON names no page.
        }
        throw error(this.result);
    }

    // Throws a checked exception unchanged, as the Kotlin callers expect.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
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
