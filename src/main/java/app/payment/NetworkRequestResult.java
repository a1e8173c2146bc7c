/*
 * Immutable record of one network request holding the URL, the response code and the response
 * body, and compared by all three fields.
 */
package app.payment;

import strings.StringHelpers;
import java.net.URL;


public final class NetworkRequestResult {
    public final URL requestUrl;
    public final String responseBody;
    public final int responseCode;

    public NetworkRequestResult(URL requestUrl, int i, String responseBody) {
        this.requestUrl = requestUrl;
        this.responseCode = i;
        this.responseBody = responseBody;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof NetworkRequestResult) {
                NetworkRequestResult that = (NetworkRequestResult) obj;
                // java.net.URL equality can resolve host names, so this comparison may perform a
                // name lookup.
                if (this.requestUrl.equals(that.requestUrl) && this.responseCode == that.responseCode && this.responseBody.equals(that.responseBody)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = this.requestUrl.hashCode() * 31;
        // Example: with URL hash h, code 200 and body hash b, the result is (h*31 + 200)*31 + b,
        // because Integer.hashCode(200) is 200.
        int combined = (Integer.hashCode(this.responseCode) + hash) * 31;
        return this.responseBody.hashCode() + combined;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("NetworkRequestResult(requestUrl=");
        builder.append(this.requestUrl);
        builder.append(", responseCode=");
        builder.append(this.responseCode);
        builder.append(", responseBody=");
        return StringHelpers.appendAndBuild(builder, this.responseBody, ')');
    }
}
