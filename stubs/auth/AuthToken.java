/*
 * Holds a token and its lifetime; equality compares both, while toString prints only the lifetime.
 */
package auth;

import java.util.Objects;

/** Stand-in for the sign-in SDK's token: its value and lifetime in seconds. */
public final class AuthToken {
    public final String value;
    public final Long expiresIn;

    public AuthToken(String value, Long expiresIn) {
        this.value = value;
        this.expiresIn = expiresIn;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuthToken)) {
            return false;
        }
        AuthToken other = (AuthToken) obj;
        return Objects.equals(value, other.value) && Objects.equals(expiresIn, other.expiresIn);
    }

    @Override
    public int hashCode() {
        return Objects.hash(value, expiresIn);
    }

    @Override
    public String toString() {
        return "AuthToken(expiresIn=" + expiresIn + ")";
    }
}
