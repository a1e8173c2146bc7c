package channel;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import y4.MethodCall;

/**
 * Stand-in for the Flutter engine's JSON method codec: a call is {"method": m, "args": a}, a
 * success reply is [result], an error reply is [code, message, details], and no reply at all
 * means "not implemented". JSON objects and arrays decode to Maps and Lists.
 */
public final class JsonMethodCodec {
    private JsonMethodCodec() {
    }

    public static ByteBuffer encodeMethodCall(MethodCall call) {
        try {
            JSONObject json = new JSONObject();
            json.put("method", call.method);
            json.put("args", JSONObject.wrap(call.arguments));
            return encode(json);
        } catch (JSONException e) {
            throw new IllegalArgumentException("Invalid JSON", e);
        }
    }

    public static MethodCall decodeMethodCall(ByteBuffer message) {
        Object json = decode(message);
        if (json instanceof Map) {
            Map<?, ?> map = (Map<?, ?>) json;
            Object method = map.get("method");
            if (method instanceof String) {
                return new MethodCall((String) method, map.get("args"));
            }
        }
        throw new IllegalArgumentException("Invalid method call: " + json);
    }

    public static ByteBuffer encodeSuccessEnvelope(Object result) {
        return encode(new JSONArray().put(JSONObject.wrap(result)));
    }

    public static ByteBuffer encodeErrorEnvelope(String code, String message, Object details) {
        return encode(new JSONArray().put(code).put(JSONObject.wrap(message)).put(JSONObject.wrap(details)));
    }

    /** Decodes a whole message (call or envelope) into Maps, Lists, Strings, Numbers, Booleans. */
    public static Object decode(ByteBuffer message) {
        if (message == null) {
            return null;
        }
        ByteBuffer copy = message.duplicate();
        byte[] bytes = new byte[copy.remaining()];
        copy.get(bytes);
        try {
            return toJava(new JSONTokener(new String(bytes, StandardCharsets.UTF_8)).nextValue());
        } catch (JSONException e) {
            throw new IllegalArgumentException("Invalid JSON", e);
        }
    }

    /** Parses JSON text, as a lines-file holds it, into Maps, Lists and plain values. */
    public static Object parse(String text) {
        try {
            return toJava(new JSONTokener(text).nextValue());
        } catch (JSONException e) {
            throw new IllegalArgumentException("Invalid JSON: " + text, e);
        }
    }

    /** Renders a decoded value back as JSON text. */
    public static String toJson(Object value) {
        Object wrapped = JSONObject.wrap(value);
        String json = value instanceof String ? JSONObject.quote((String) value) : wrapped == null ? "null" : wrapped.toString();
        // JSON allows "/" unescaped; only an escaped slash (after an even run of backslashes) is undone.
        return json.replaceAll("(?<!\\\\)((?:\\\\\\\\)*)\\\\/", "$1/");
    }

    private static ByteBuffer encode(Object json) {
        byte[] bytes = json.toString().getBytes(StandardCharsets.UTF_8);
        ByteBuffer buffer = ByteBuffer.allocateDirect(bytes.length);
        buffer.put(bytes);
        buffer.flip();
        return buffer;
    }

    private static Object toJava(Object json) throws JSONException {
        if (json == JSONObject.NULL) {
            return null;
        }
        if (json instanceof JSONObject) {
            JSONObject object = (JSONObject) json;
            Map<String, Object> map = new LinkedHashMap<>();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, toJava(object.get(key)));
            }
            return map;
        }
        if (json instanceof JSONArray) {
            JSONArray array = (JSONArray) json;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(toJava(array.get(i)));
            }
            return list;
        }
        return json;
    }
}
