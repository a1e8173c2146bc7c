package b8;

import java.net.URL;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
 * Hostname check for a connection opened on url: the peer must be valid for url's own host, as
 * the platform's default verifier judges it, whatever host name the connection reports.
 */
public final class z_2 implements HostnameVerifier {
    public final URL url;
    public final int kind;

    public z_2(URL url, int kind) {
        this.url = url;
        this.kind = kind;
    }

    @Override
    public final boolean verify(String hostname, SSLSession session) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(this.url.getHost(), session);
    }
}
