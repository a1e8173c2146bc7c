/*
 * Immutable pair of an X509TrustManager and the X509TrustManagerExtensions kept beside it, so the
 * two travel as one value; equals and hashCode delegate to both objects, which must be non-null.
 */
package app.payment;

import android.net.http.X509TrustManagerExtensions;

import javax.net.ssl.X509TrustManager;

public final class X509TrustPair {
    public final X509TrustManager trustManager;
    public final X509TrustManagerExtensions trustExtensions;

    public X509TrustPair(X509TrustManager trustManager, X509TrustManagerExtensions trustExtensions) {
        super();
        this.trustManager = trustManager;
        this.trustExtensions = trustExtensions;
    }

    public boolean equals(Object other) {
        if (this != other) {
            return other instanceof X509TrustPair
               && this.trustManager.equals(((X509TrustPair)other).trustManager)
               && this.trustExtensions.equals(((X509TrustPair)other).trustExtensions);
        } else {
            return true;
        }
    }

    public int hashCode() {
        // trustManager is weighted by 31 and trustExtensions added, matching the field order that
        // equals compares.
        return this.trustExtensions.hashCode() + this.trustManager.hashCode() * 31;
    }

    public String toString() {
        return "X509TrustPair(trustManager=" + this.trustManager + ", trustExtensions=" + this.trustExtensions + ')';
    }
}
