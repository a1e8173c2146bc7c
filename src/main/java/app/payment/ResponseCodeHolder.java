package app.payment;

import org.json.JSONException;
import org.json.JSONObject;

/** Parses a reply body (PaymentSheetLambda kind 24); a malformed body throws JSONException. */
public final class ResponseCodeHolder {
    public static JSONObject parse(String responseBody) throws JSONException {
        return new JSONObject(responseBody);
    }
}
