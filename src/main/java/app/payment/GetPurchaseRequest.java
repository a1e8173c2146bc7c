package app.payment;

import java.util.Map;

/**
 * A GET request: getPayToken returns the method "GET", getSessionId returns urlEndpoint, and no
 * body is sent.
 */
public final class GetPurchaseRequest implements RequestParams {

    public final String urlEndpoint;

    public final Map headers;

    public GetPurchaseRequest(String urlEndpoint, Map headers) {
        this.urlEndpoint = urlEndpoint;
        this.headers = headers;
    }

    @Override
    public final String getSessionId() {
        return this.urlEndpoint;
    }

    @Override
    public final String getPayToken() {
        return "GET";
    }

    @Override
    public final Map getHeaders() {
        return this.headers;
    }
}
