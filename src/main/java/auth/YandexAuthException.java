/*
 * Exception carrying an array of error strings, used both as its message and as the basis of value
 * equality.
 */
package auth;

import java.util.Arrays;

public final class YandexAuthException extends Exception {
    public final String[] errors;

    public YandexAuthException(String[] errors) {
        // The message is the array's rendering, e.g. {"a", "b"} becomes "[a, b]".
        super(Arrays.toString(errors));
        // Stored by reference, so later changes to the caller's array alter equals and hashCode.
        this.errors = errors;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || YandexAuthException.class != obj.getClass()) {
            return false;
        }
        YandexAuthException yandexAuthException = (YandexAuthException) obj;
        return Arrays.equals(this.errors, yandexAuthException.errors);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Arrays.hashCode(this.errors);
    }
}
