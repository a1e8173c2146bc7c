package app.payment;

import java.util.Map;

/**
 * A POST request: getPayToken returns the method "POST" and getSessionId returns urlEndpoint. A
 * null body sends none.
 */
public final class PostPurchaseRequest implements RequestParams {

    public final String urlEndpoint;

    public final String body;

    public final Map headers;

    public PostPurchaseRequest(String urlEndpoint, String body, Map headers) {
        this.urlEndpoint = urlEndpoint;
        this.body = body;
        this.headers = headers;
    }

    @Override
    public final String getSessionId() {
        return this.urlEndpoint;
    }

    @Override
    public final String getPayToken() {
        return "POST";
    }

    @Override
    public final Map getHeaders() {
        return this.headers;
    }
}
