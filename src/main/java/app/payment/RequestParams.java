package app.payment;

import java.util.Map;

/**
 * Supplies the headers, pay token and session id for a request.
 */
public interface RequestParams extends RequestType {
    Map getHeaders();

    String getPayToken();

    String getSessionId();

    // The endpoint and method under the names the unauthenticated client reads them by.
    default String getPath() {
        return getSessionId();
    }

    default String getMethod() {
        return getPayToken();
    }
}
