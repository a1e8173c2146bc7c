/*
 * Describes a PUT request as an endpoint string and a body, with a header map that is always
 * empty. It answers the RequestParams getters with the endpoint, the constant "PUT" and that empty
 * map. Equality and hashing are defined over the endpoint and the body.
 */
package app.payment;

import java.util.Map;

import strings.StringHelpers;
import kotlin.collections.MapsKt;

public final class PutRequest implements RequestParams {

    public final String urlEndpoint;

    public final String body;

    public PutRequest(String urlEndpoint, String body) {
        this.urlEndpoint = urlEndpoint;
        this.body = body;
    }

    @Override
    public final String getSessionId() {
        // Returns the endpoint that was given to the constructor.
        return this.urlEndpoint;
    }

    @Override
    public final String getPayToken() {
        return "PUT";
    }

    @Override
    public final Map getHeaders() {
        // No headers are ever stored, so this map is always empty.
        return MapsKt.emptyMap();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PutRequest) {
                PutRequest putRequest = (PutRequest) obj;
                if (this.urlEndpoint.equals(putRequest.urlEndpoint)) {
                    Map headers = MapsKt.emptyMap();
                    if (headers.equals(headers) && this.body.equals(putRequest.body)) {
                        return true;
                    }
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Laid out as (endpoint * 31 + headers) * 31 + body. The empty header map hashes to 0,
        // which leaves endpoint * 961 plus body.
        return this.body.hashCode() + this.urlEndpoint.hashCode() * 961;
    }

    @Override
    public final String toString() {
        // The headers part of the string always shows the empty map.
        StringBuilder builder = new StringBuilder("Put(urlEndpoint=").append(this.urlEndpoint).append(", headers=").append(MapsKt.emptyMap()).append(", body=");
        return StringHelpers.appendAndBuild(builder, this.body, ')');
    }
}
