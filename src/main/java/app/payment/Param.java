package app.payment;

/** One key and value from a reply's "body" object (a billing public key id and its PEM text). */
public final class Param {
    public final String key;
    public final String value;

    public Param(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof Param && this.key.equals(((Param) other).key) && this.value.equals(((Param) other).value);
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode() * 31 + this.value.hashCode();
    }

    @Override
    public final String toString() {
        return "Param(key=" + this.key + ", value=" + this.value + ')';
    }
}
