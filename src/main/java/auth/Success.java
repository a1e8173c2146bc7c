/*
 * An AuthResult carrying one AuthToken, with equality, hashing and string form all delegated to
 * that token.
 */
package auth;

public final class Success implements AuthResult {
    public final AuthToken token;

    public Success(AuthToken token) {
        this.token = token;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Success) {
                Success success = (Success) obj;
                // Equal when the tokens are equal, matching hashCode below; a null token throws
                // NullPointerException here and in hashCode.
                if (this.token.equals(success.token)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.token.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Success(token=" + this.token + ")";
    }
}
