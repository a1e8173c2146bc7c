package app.payment;

import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;

import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

/**
 * Decides an SSL error on a payment page: the load goes on only when the page's certificate is
 * trusted by the payment client's trust manager (the system's and the bundled certificates);
 * otherwise it is cancelled.
 */
public final class SecurityChecker {
    public final X509TrustManager trustManager;

    public SecurityChecker(X509TrustManager trustManager) {
        trustManager.getClass();
        this.trustManager = trustManager;
    }

    public final void handleSslError(SslErrorHandler handler, SslError error) {
        SslCertificate sslCertificate = error != null ? error.getCertificate() : null;
        X509Certificate certificate = sslCertificate != null ? sslCertificate.getX509Certificate() : null;
        if (certificate != null && !error.hasError(SslError.SSL_IDMISMATCH)) {
            try {
                this.trustManager.checkServerTrusted(new X509Certificate[]{certificate}, certificate.getPublicKey().getAlgorithm());
                handler.proceed();
                return;
            } catch (Exception e) {
                // Not trusted: cancelled below.
            }
        }
        handler.cancel();
    }
}
