package app.payment;

import org.json.JSONObject;

/**
 * Reads a message the mobile-phone payment page posts as a step of its form. Only messages of type
 * "billing" name a step; anything else, or a message missing a key, is OTHER.
 */
public final class PhoneEventParser {

    // A string that is not JSON at all throws JSONException; only lookups fall back to OTHER.
    public final PhoneStep parse(String message) throws org.json.JSONException {
        JSONObject event = new JSONObject(message);
        try {
            if (!"billing".equals(event.get("type"))) {
                return PhoneStepEnum.OTHER;
            }
            Object action = event.get("action");
            if ("mkPhoneFormShown".equals(action)) {
                return PhoneStepEnum.PHONE_FORM_SHOWN;
            }
            if ("mkPhoneValidationError".equals(action)) {
                return PhoneStepEnum.PHONE_VALIDATION_ERROR;
            }
            if ("mkPhoneFormSubmit".equals(action)) {
                return new PhoneSubmit(event.getJSONObject("action_params").optString("operatorName", "Unknown operator"));
            }
            if ("mkOtpValidationError".equals(action)) {
                return PhoneStepEnum.OTP_VALIDATION_ERROR;
            }
            if ("mkResendOtpSms".equals(action)) {
                return PhoneStepEnum.RESEND_OTP_SMS;
            }
            return PhoneStepEnum.OTHER;
        } catch (org.json.JSONException e) {
            return PhoneStepEnum.OTHER;
        }
    }
}
