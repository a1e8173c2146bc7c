/*
 * Turns stored events into one JSON body, posts it to the metrics_url string resource and maps the
 * status to an outcome. A 2xx answer returns normally, a 4xx answer throws SendRejectedException,
 * and anything else throws IOException.
 */
package app.core;

import android.content.Context;

import java.io.IOException;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.solrolix.app.R;

/**
 * Sends a batch of stored events to the metrics server, whose address is the metrics_url
 * setting. A 4xx answer throws SendRejectedException; any other failure throws IOException.
 */
public final class EventStore {
    public final EventDatabase database;
    public final DropStore dropStore;
    public final DefaultProviderContract provider;
    public final ContextProvider contextProvider;

    public EventStore(EventDatabase database, DropStore dropStore, DefaultProviderContract provider, ContextProvider contextProvider) {
        this.database = database;
        this.dropStore = dropStore;
        this.provider = provider;
        this.contextProvider = contextProvider;
    }

    public final void send(List<StoredEvent> events) throws IOException, SendRejectedException, JSONException {
        Context context = dropStore.context;
        JSONArray array = new JSONArray();
        // Each event becomes {uuid, name, data, time}, with data rebuilt as a nested JSONObject.
        // If that object cannot be built, JSONException stops the send before any request goes
        // out.
        for (StoredEvent stored : events) {
            JSONObject item = new JSONObject();
            item.put("uuid", stored.uuid);
            item.put("name", stored.event.name);
            item.put("data", new JSONObject(stored.event.data));
            item.put("time", stored.event.time);
            array.put(item);
        }
        JSONObject body = new JSONObject();
        // The array is wrapped with the app's package name: {packageName, events}.
        body.put("packageName", context.getPackageName());
        body.put("events", array);
        int code = provider.post(context.getString(R.string.metrics_url), body.toString());
        // 4xx is tested first so a refused batch gets its own exception. For example, 404 throws
        // SendRejectedException, 500 or 302 fall to the IOException below, and 204 returns.
        if (code >= 400 && code < 500) {
            throw new SendRejectedException("Metrics server refused the batch: HTTP " + code);
        }
        if (code < 200 || code >= 300) {
            throw new IOException("Metrics server answered HTTP " + code);
        }
    }
}
