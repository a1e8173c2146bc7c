/*
 * Runs a network request against a host and, when that attempt fails with a TLS or certificate
 * error somewhere in its cause chain, retries once against the host the UrlResolver normalizes the
 * original to. A successful retry sets the shared FallbackState flag, after which later calls go
 * straight to the resolved host while the flag stays set. The request function receives the host
 * string and must return a NetworkRequestResult. For example, a handshake error wrapped in an
 * IOException on host a, with the resolver giving host b, leads to a retry on b and, if that
 * succeeds, to b for later calls.
 */
package app.payment;

import java.security.cert.CertPathValidatorException;
import java.security.cert.CertificateException;

import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLPeerUnverifiedException;

import kotlin.jvm.functions.Function1;

public final class HostFallbackInvoker {
    public final BaseUrlConfig policy;
    public final FallbackState fallbackState;
    public final UrlResolver hostResolver;

    public HostFallbackInvoker(BaseUrlConfig policy, UrlResolver hostResolver, FallbackState fallbackState) {
        this.policy = policy;
        this.hostResolver = hostResolver;
        this.fallbackState = fallbackState;
    }

    // The name ResultMapper calls invokeWithHostFallback by.
    public final NetworkRequestResult serialize(String originalHost, Function1 request) {
        return invokeWithHostFallback(originalHost, request);
    }

    public final NetworkRequestResult invokeWithHostFallback(String originalHost, Function1 request) {
        // Once a fallback has succeeded no TLS probing happens: the request runs only on the
        // resolved host, and any failure there propagates unchanged.
        if (fallbackState.active.get()) {
            String fallbackHost = this.hostResolver.normalizeBaseUrl(originalHost);
            return (NetworkRequestResult) request.invoke(fallbackHost);
        }

        try {
            return (NetworkRequestResult) request.invoke(originalHost);
        } catch (Throwable primaryError) {
            String fallbackCandidate = null;
            Throwable current = primaryError;
            // Follow the cause chain (at most 10 levels) looking for a TLS or certificate failure
            for (int depth = 0; current != null && depth < 10; depth++) {
                if (current instanceof SSLHandshakeException || current instanceof SSLPeerUnverifiedException
                        || current instanceof CertificateException || current instanceof CertPathValidatorException) {
                    String candidate = this.hostResolver.normalizeBaseUrl(originalHost);
                    // A resolver result equal to the original host would only repeat the failed
                    // attempt, so it leaves the candidate null and the primary error is rethrown.
                    if (!candidate.equals(originalHost)) {
                        fallbackCandidate = candidate;
                    }
                    break;
                }
                Throwable cause = current.getCause();
                // Stops on a throwable that names itself as its own cause, which would otherwise
                // spin until the depth cap.
                if (cause == current) {
                    break;
                }
                current = cause;
            }
            // Non-TLS failures, TLS failures more than ten links deep and resolvers returning the
            // same host all end here with the original error.
            if (fallbackCandidate == null) throw primaryError;

            try {
                NetworkRequestResult r = (NetworkRequestResult) request.invoke(fallbackCandidate);
                // The flag is set only after the retry returns, so a failing fallback never
                // switches later calls over.
                this.fallbackState.active.set(true);
                return r;
            } catch (Throwable fallbackFail) {
                // The caller sees the original failure, with the retry's failure attached as a
                // suppressed exception.
                primaryError.addSuppressed(fallbackFail);
                throw primaryError;
            }
        }
    }
}
