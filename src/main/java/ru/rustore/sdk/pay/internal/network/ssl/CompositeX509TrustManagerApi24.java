/*
 * Holds one metrics-package composite trust manager built from the same certificate list and
 * forwards each of its seven methods to it unchanged, so its accept and refuse results and its
 * issuer list are the delegate's. Construction fails the same way, with an IllegalStateException,
 * when a PEM cannot be loaded.
 */
package ru.rustore.sdk.pay.internal.network.ssl;

import java.net.Socket;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.List;

import javax.net.ssl.SSLEngine;
import javax.net.ssl.X509ExtendedTrustManager;

/**
 * The payment client's trust manager (ModuleFactory kind 4), built from the bundled CA PEMs. It
 * checks chains exactly as the metrics client's composite trust manager does, to which every call
 * is passed.
 */
public final class CompositeX509TrustManagerApi24 extends X509ExtendedTrustManager {
    /**
     * Built once in the constructor; every check method and getAcceptedIssuers reads only this.
     */
    private final ru.rustore.sdk.metrics.internal.network.ssl.CompositeX509TrustManagerApi24 delegate;

    public CompositeX509TrustManagerApi24(List certificates) {
        // The list passes through untouched; an empty list leaves only the platform's default
        // trust store.
        this.delegate = new ru.rustore.sdk.metrics.internal.network.ssl.CompositeX509TrustManagerApi24(certificates);
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        delegate.checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        delegate.checkServerTrusted(chain, authType);
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType, Socket socket) throws CertificateException {
        // The socket is passed on so the delegate can hand it to an extended platform manager.
        delegate.checkClientTrusted(chain, authType, socket);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType, Socket socket) throws CertificateException {
        delegate.checkServerTrusted(chain, authType, socket);
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType, SSLEngine engine) throws CertificateException {
        delegate.checkClientTrusted(chain, authType, engine);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType, SSLEngine engine) throws CertificateException {
        delegate.checkServerTrusted(chain, authType, engine);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return delegate.getAcceptedIssuers();
    }
}
