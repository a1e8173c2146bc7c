package http;

import java.util.Map;

import kotlin.collections.MapsKt;

/**
 * The extra headers a request is built with. POST requests of the payment API carry none, so POST
 * is the empty header map.
 */
public final class Method {
    public static final Map POST = MapsKt.emptyMap();

    private Method() {
    }
}
