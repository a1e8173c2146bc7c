/*
 * Turns a raw purchase response into a PaymentDto by reading the JSON object under body; kinds 0,
 * 3 and 9 of PaymentActionAdapter call it.
 */
package app.payment;

import org.json.JSONObject;

public final class PurchaseParser {
    public final PaymentFlowFactory gateway;
    // gateway under the name the saved-card screen reads it by.
    public final PaymentFlowFactory flowFactory;
    public final PaymentStub2 store;

    public PurchaseParser(PaymentFlowFactory gateway, PaymentStub2 store) {
        this.gateway = gateway;
        this.flowFactory = gateway;
        this.store = store;
    }

    public static final PaymentDto parsePurchase(PurchaseParser parser, NetworkRequestResult result) {
        try {
            String responseBody = result.responseBody;
            // purchaseId, invoiceId, purchaseStatus and purchaseType must all be present as
            // strings inside body. paymentUrl may be absent, and its value then comes from
            // optStringOrNull.
            JSONObject jsonObject = new JSONObject(responseBody).getJSONObject("body");
            return new PaymentDto(jsonObject.getString("purchaseId"), jsonObject.getString("invoiceId"),
                    PayUiUtils.optStringOrNull(jsonObject, "paymentUrl"), jsonObject.getString("purchaseStatus"),
                    jsonObject.getString("purchaseType"));
        } catch (Throwable thrown) {
            // Any failure, such as a missing key or a malformed body, leaves unchanged and
            // unwrapped, even when it is a checked exception.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked JSON errors without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
