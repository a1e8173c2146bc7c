package app.payment;

import java.util.Map;

/**
 * Supplies the headers, pay token and session id for a request.
 */
public interface RequestParams {
    Map getHeaders();

    String getPayToken();

    String getSessionId();
}
