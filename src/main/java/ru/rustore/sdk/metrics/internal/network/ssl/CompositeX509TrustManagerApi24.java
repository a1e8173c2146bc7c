/*
 * Builds a trust manager that accepts a certificate chain when any one of its X509 trust managers
 * does. The constructor adds the platform's default manager first, then, if PEM strings are given,
 * loads every certificate they hold into an in-memory key store and adds a manager over that
 * store. Each check method hands checkAny a lambda, which tries the managers in that order and
 * stops at the first acceptance; getAcceptedIssuers joins their issuer lists.
 */
package ru.rustore.sdk.metrics.internal.network.ssl;

import java.io.ByteArrayInputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLEngine;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509ExtendedTrustManager;
import javax.net.ssl.X509TrustManager;

/**
 * Trusts a server when either the platform's trust store or the given PEM certificates accept its
 * chain.
 */
public final class CompositeX509TrustManagerApi24 extends X509ExtendedTrustManager {
    /**
     * Filled only in the constructor: one entry, or two when certificates is non-empty, and the
     * order decides which refusal checkAny reports.
     */
    public final List<X509TrustManager> trustManagers = new ArrayList<>();

    public CompositeX509TrustManagerApi24(List certificates) {
        try {
            // A null key store makes the factory use the platform's default trust store.
            trustManagers.add(trustManager(null));
            if (!certificates.isEmpty()) {
                KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
                // Loading with a null stream and password creates an empty store to fill.
                keyStore.load(null, null);
                CertificateFactory factory = CertificateFactory.getInstance("X.509");
                int index = 0;
                for (Object pem : certificates) {
                    // One string may hold several PEM blocks; generateCertificates returns each of
                    // them.
                    byte[] bytes = ((String) pem).getBytes(StandardCharsets.UTF_8);
                    for (java.security.cert.Certificate certificate : factory.generateCertificates(new ByteArrayInputStream(bytes))) {
                        // index runs across all strings so aliases never repeat: two strings
                        // holding 2 and 1 certificates give certificate0, certificate1 and
                        // certificate2.
                        keyStore.setCertificateEntry("certificate" + index++, certificate);
                    }
                }
                trustManagers.add(trustManager(keyStore));
            }
        } catch (java.io.IOException | GeneralSecurityException e) {
            // Any load or parse failure aborts construction with an unchecked exception, so no
            // partly built manager is returned.
            throw new IllegalStateException(e);
        }
    }

    private static X509TrustManager trustManager(KeyStore keyStore) throws GeneralSecurityException {
        // Returns the first X509 manager that the default-algorithm factory produces for keyStore.
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        factory.init(keyStore);
        for (TrustManager manager : factory.getTrustManagers()) {
            if (manager instanceof X509TrustManager) {
                return (X509TrustManager) manager;
            }
        }
        throw new IllegalStateException("No X509TrustManager");
    }

    private interface Check {
        void run(X509TrustManager manager) throws CertificateException;
    }

    // Passes when any one trust manager accepts; otherwise throws the first refusal.
    private void checkAny(Check check) throws CertificateException {
        // trustManagers always holds the platform manager, so first is set whenever the loop ends
        // without a return.
        CertificateException first = null;
        for (X509TrustManager manager : trustManagers) {
            try {
                check.run(manager);
                return;
            } catch (CertificateException e) {
                if (first == null) {
                    first = e;
                }
            }
        }
        throw first;
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        checkAny(m -> m.checkClientTrusted(chain, authType));
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        checkAny(m -> m.checkServerTrusted(chain, authType));
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType, Socket socket) throws CertificateException {
        checkAny(m -> {
            // Extended managers get the socket too, for their connection-aware checks; a plain
            // manager gets only the chain and auth type.
            if (m instanceof X509ExtendedTrustManager) ((X509ExtendedTrustManager) m).checkClientTrusted(chain, authType, socket);
            else m.checkClientTrusted(chain, authType);
        });
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType, Socket socket) throws CertificateException {
        checkAny(m -> {
            if (m instanceof X509ExtendedTrustManager) ((X509ExtendedTrustManager) m).checkServerTrusted(chain, authType, socket);
            else m.checkServerTrusted(chain, authType);
        });
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType, SSLEngine engine) throws CertificateException {
        checkAny(m -> {
            if (m instanceof X509ExtendedTrustManager) ((X509ExtendedTrustManager) m).checkClientTrusted(chain, authType, engine);
            else m.checkClientTrusted(chain, authType);
        });
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType, SSLEngine engine) throws CertificateException {
        checkAny(m -> {
            if (m instanceof X509ExtendedTrustManager) ((X509ExtendedTrustManager) m).checkServerTrusted(chain, authType, engine);
            else m.checkServerTrusted(chain, authType);
        });
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        // Issuers are concatenated in manager order with duplicates kept, so a certificate present
        // in both stores appears twice.
        List<X509Certificate> issuers = new ArrayList<>();
        for (X509TrustManager manager : trustManagers) {
            for (X509Certificate issuer : manager.getAcceptedIssuers()) {
                issuers.add(issuer);
            }
        }
        return issuers.toArray(new X509Certificate[0]);
    }
}
