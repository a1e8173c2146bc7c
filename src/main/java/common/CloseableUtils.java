package common;

import java.util.Map;

import org.json.JSONObject;

import metrics.Event;

public final class CloseableUtils {
    private CloseableUtils() {
    }

    /**
     * The stored form of an event, {"name":…, "data":{…}, "time":…}, as MetricsEventReader reads
     * it back.
     */
    public static String serialize(Event event) {
        try {
            JSONObject json = new JSONObject();
            json.put("name", event.name);
            json.put("data", new JSONObject((Map) event.params));
            json.put("time", event.time);
            return json.toString();
        } catch (org.json.JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    // Unbinds the connection from the context (see device.CloseableUtils.unbind).
    public static void unbind(android.content.Context context, android.content.ServiceConnection connection) {
        device.CloseableUtils.unbind(context, connection);
    }
}
