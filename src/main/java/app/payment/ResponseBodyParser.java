package app.payment;

import org.json.JSONException;
import org.json.JSONObject;

/** Reader of the payment replies whose content sits under their "body" key. */
public final class ResponseBodyParser {
    // The reply must be a JSON object with a "body" object; anything else throws JSONException.
    public static JSONObject parse(String body) throws JSONException {
        return new JSONObject(body).getJSONObject("body");
    }
}
