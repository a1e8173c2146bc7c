/*
 * Sends one JSON POST over HttpURLConnection and returns the status code, using the configured SSL
 * socket factory when the URL is HTTPS. The response body is never read: post closes whichever
 * stream the connection offers, and the finally block disconnects even when a step throws.
 */
package app.core;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import javax.net.ssl.HttpsURLConnection;

/**
 * The metrics HTTP client: posts a JSON body and answers the HTTP status code.
 */
public final class DefaultProviderContract {
    public final ConnectionConfig config;

    public DefaultProviderContract(ConnectionConfig config) {
        this.config = config;
    }

    public final int post(String url, String body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            // Only HTTPS connections take config.socketFactory; plain HTTP URLs keep the platform
            // default.
            if (connection instanceof HttpsURLConnection) {
                ((HttpsURLConnection) connection).setSSLSocketFactory(config.socketFactory);
            }
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            int code = connection.getResponseCode();
            // Codes of 400 and up come back on the error stream, which can be null, so the check
            // below guards the close.
            InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
            if (in != null) {
                in.close();
            }
            return code;
        } finally {
            connection.disconnect();
        }
    }
}
