/*
 * An AuthResult carrying one exception, whose equality and hash both rest on that exception's
 * error array.
 */
package auth;

import java.util.Arrays;

public final class Failure implements AuthResult {
    public final YandexAuthException exception;

    public Failure(YandexAuthException yandexAuthException) {
        this.exception = yandexAuthException;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Failure) {
                Failure failure = (Failure) obj;
                // Delegates to the exception's equals, which compares the error arrays element by
                // element.
                if (this.exception.equals(failure.exception)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Hashes the same array the exception compares, so equal failures hash alike; a null
        // exception throws here and in equals.
        return Arrays.hashCode(this.exception.errors);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Failure(exception=" + this.exception + ")";
    }
}
