package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stands in for the metrics server that stored metrics events are uploaded to (the app's
 * metrics_url setting). Plain HTTP on the loopback address, at the setting's port and path.
 * A POST of {"packageName", "events":[{"uuid","name","data":{…},"time"}]} is taken (200) when
 * every event has a name, a data object and a time; any other body is refused (400).
 */
public final class MetricsServer implements Closeable {
    /** The events of every batch taken, in arrival order. */
    public final List<JSONObject> events = new CopyOnWriteArrayList<>();
    /** How many batches were refused. */
    public volatile int refused;

    private final HttpServer server;

    public MetricsServer(String url) throws IOException {
        URI uri = URI.create(url);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), uri.getPort()), 0);
        server.createContext(uri.getPath(), this::handle);
        server.start();
    }

    private void handle(HttpExchange exchange) throws IOException {
        int code = 400;
        try (InputStream in = exchange.getRequestBody()) {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            in.transferTo(body);
            if ("POST".equals(exchange.getRequestMethod())) {
                List<JSONObject> batch = parse(body.toString(StandardCharsets.UTF_8));
                if (batch != null) {
                    events.addAll(batch);
                    code = 200;
                }
            }
        }
        if (code != 200) {
            refused++;
        }
        exchange.sendResponseHeaders(code, -1);
        exchange.close();
    }

    // The batch's events, or null when the body is not a valid batch.
    private static List<JSONObject> parse(String text) {
        try {
            JSONObject root = new JSONObject(text);
            JSONArray array = root.getJSONArray("events");
            List<JSONObject> batch = new java.util.ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject event = array.getJSONObject(i);
                if (event.getString("name").isEmpty() || event.getLong("time") <= 0) {
                    return null;
                }
                event.getJSONObject("data");
                batch.add(event);
            }
            return root.getString("packageName").isEmpty() ? null : batch;
        } catch (org.json.JSONException e) {
            return null;
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
