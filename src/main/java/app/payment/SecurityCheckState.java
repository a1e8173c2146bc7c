/*
 * Holds the URL of a security check and compares, hashes and prints by that URL alone, so two
 * states with equal URLs are interchangeable.
 */
package app.payment;

import ru.rustore.sdk.pay.model.Url;

public final class SecurityCheckState {
    public final Url securityCheckUrl;

    public SecurityCheckState(Url securityCheckUrl) {
        this.securityCheckUrl = securityCheckUrl;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SecurityCheckState) {
                if (this.securityCheckUrl.equals(((SecurityCheckState) obj).securityCheckUrl)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Returns the URL's own hash, which keeps hashCode consistent with the URL-only equals.
        return this.securityCheckUrl.hashCode();
    }

    @Override
    public final String toString() {
        return "SecurityCheckState(securityCheckUrl=" + this.securityCheckUrl + ")";
    }
}
