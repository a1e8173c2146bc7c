/*
 * Parses a network response body by caseId for a payment repository. Cases 0 and 1 read
 * body.purchaseId from the JSON into a PurchaseIdDto, and any other id hands the raw body to
 * ResponseBodyParser.parse. Every throwable is rethrown as it is, without wrapping.
 */
package app.payment;

import java.util.Objects;

import org.json.JSONObject;

public final class ResponseMapper extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int caseId;
    public final PaymentRepository repository;

    public ResponseMapper(PaymentRepository repository, int caseId) {
        super(1);
        this.caseId = caseId;
        this.repository = repository;
    }

    @Override
    public final Object invoke(Object arg) {
        try {
            switch (this.caseId) {
                case 0: {
                    NetworkRequestResult result = (NetworkRequestResult) arg;
                    result.getClass();
                    // The parser is only null-checked here; the JSON is read inline below.
                    PurchaseResponseParser accessHolder = this.repository.purchaseResponseParser;
                    String body = result.responseBody;
                    accessHolder.getClass();
                    // Example: {"body":{"purchaseId":"p1"}} gives PurchaseIdDto("p1"); invalid
                    // JSON, a missing body object or a missing purchaseId throws a JSONException.
                    JSONObject root = new JSONObject(body);
                    JSONObject innerBody = root.getJSONObject("body");
                    return new PurchaseIdDto(Objects.requireNonNull(innerBody.getString("purchaseId")));
                }
                case 1: {
                    NetworkRequestResult result = (NetworkRequestResult) arg;
                    result.getClass();
                    PurchaseResponseParser accessHolder = this.repository.purchaseResponseParser;
                    String body = result.responseBody;
                    accessHolder.getClass();
                    JSONObject root = new JSONObject(body);
                    JSONObject innerBody = root.getJSONObject("body");
                    return new PurchaseIdDto(Objects.requireNonNull(innerBody.getString("purchaseId")));
                }
                default: {
                    NetworkRequestResult result = (NetworkRequestResult) arg;
                    result.getClass();
                    ResponseBodyParser parserHolder = this.repository.responseBodyParser;
                    String body = result.responseBody;
                    parserHolder.getClass();
                    // parse is static, so the holder fetched above serves only as a null check.
                    return ResponseBodyParser.parse(body);
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable e) throws T {
        // T is erased, so the cast never fails and e is thrown unchanged; the RuntimeException
        // return type only lets callers write throw.
        throw (T) e;
    }
}
