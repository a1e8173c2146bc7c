/*
 * Reads the optional "config" object of a JSON root into a string map and keeps parse failures
 * from reaching the caller. parseConfig copies the keys into a LinkedHashMap and chooses the
 * returned map by size. On any throwable it reports the error through the held error reporter and
 * returns the empty map instead.
 */
package app.payment;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

public final class ConfigParser {
    public final ErrorReporterHolder logger;

    public ConfigParser(ErrorReporterHolder logger) {
        // getClass() is only a null check, so a null holder fails at construction rather than at
        // the first reported error.
        logger.getClass();
        this.logger = logger;
    }

    /**
     * Reads the optional "config" object into string pairs and keeps key order. A missing or empty
     * object gives the shared empty map.
     */
    // The name the session deserializer calls parseConfig by.
    public final Map parse(JSONObject root) {
        return parseConfig(root);
    }

    public final Map parseConfig(JSONObject root) {
        // This one empty map is returned when "config" is absent, has no keys, or fails to parse.
        Object emptyConfig = kotlin.collections.MapsKt.emptyMap();
        Object result = emptyConfig;
        try {
            if (root.has("config")) {
                JSONObject configObj = root.getJSONObject("config");
                Iterator iterator = configObj.keys();
                LinkedHashMap<String, String> map = new LinkedHashMap<>();
                while (iterator.hasNext()) {
                    String key = (String) iterator.next();
                    key.getClass();
                    String value = configObj.getString(key);
                    value.getClass();
                    map.put(key, value);
                }
                Map configMap = map;
                int size = configMap.size();
                // Size picks the shape: 0 keeps the empty map, 1 gives an immutable singletonMap,
                // and more gives a LinkedHashMap copy; e.g. {"config":{"a":"1"}} returns
                // singletonMap(a, 1).
                if (size != 0) {
                    if (size != 1) {
                        result = new LinkedHashMap(configMap);
                    } else {
                        Iterable singleIterable = configMap.entrySet();
                        Iterator singleIterator = singleIterable.iterator();
                        Map.Entry entry = (Map.Entry) singleIterator.next();
                        result = Collections.singletonMap(entry.getKey(), entry.getValue());
                        result.getClass();
                    }
                }
            }
        } catch (Throwable t) {
            result = new kotlin.Result.Failure(t);
        }

        Throwable throwable = app.result.ResultUtils.exceptionOrNull(result);
        if (throwable == null) {
            return (Map) result;
        }
        ErrorReporterHolder logger = this.logger;
        logger.getClass();
        app.logging.ErrorLogger.report(logger.errorReporter, throwable);
        // A config that fails to parse is reported and treated as empty
        return (Map) emptyConfig;
    }
}
