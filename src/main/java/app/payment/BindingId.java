/*
 * Wraps a binding identifier string so it can travel in a fragment's Bundle as a Serializable and
 * compare by value; equality and hash follow the wrapped string.
 */
package app.payment;

import java.io.Serializable;

public final class BindingId implements Serializable {

    public final String value;

    public BindingId(String str) {
        this.value = str;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof BindingId) {
            return this.value.equals(((BindingId) obj).value);
        }
        return false;
    }

    public final int hashCode() {
        return this.value.hashCode();
    }

    public final String toString() {
        return "BindingId(value=" + this.value + ')';
    }
}
