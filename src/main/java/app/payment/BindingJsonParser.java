/*
 * Turns one JSON object into a PaymentMethodDto. The paymentMethod string is required, and the
 * binding details become a BindingInfoDto only when every required binding key is present.
 */
package app.payment;

import org.json.JSONException;
import org.json.JSONObject;

public final class BindingJsonParser {

    public static PaymentMethodDto parseBinding(JSONObject jSONObject) throws JSONException {
        // getString throws JSONException when the key is absent. That escapes to the caller
        // because this lookup sits outside the try.
        String paymentMethodType = jSONObject.getString("paymentMethod");
        paymentMethodType.getClass();
        Object bindingInfoResult;
        try {
            // bindingId, bankIcon and paymentSystemIcon are required, while paymentSystem,
            // maskedNumber and bankName may be missing and become null. For example, an object
            // with paymentMethod but no bindingId yields a PaymentMethodDto with a null binding.
            String bindId = jSONObject.getString("bindingId");
            String bankIcon = jSONObject.getString("bankIcon");
            String paymentSystemIcon = jSONObject.getString("paymentSystemIcon");
            String paymentSystem = PayUiUtils.optStringOrNull(jSONObject, "paymentSystem");
            String maskedNumber = PayUiUtils.optStringOrNull(jSONObject, "maskedNumber");
            String bankName = PayUiUtils.optStringOrNull(jSONObject, "bankName");
            bindId.getClass();
            bankIcon.getClass();
            paymentSystemIcon.getClass();
            bindingInfoResult = new BindingInfoDto(bindId, bankIcon, maskedNumber, paymentSystemIcon, paymentSystem, bankName);
        } catch (Throwable t) {
            bindingInfoResult = new kotlin.Result.Failure(t);
        }
        // A binding that cannot be parsed is left out instead of failing the whole result
        BindingInfoDto bindingInfo = (BindingInfoDto) (bindingInfoResult instanceof kotlin.Result.Failure ? null : bindingInfoResult);
        return new PaymentMethodDto(paymentMethodType, bindingInfo);
    }
}
