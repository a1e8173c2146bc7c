/*
 * Wraps a long version code as a value that compares and hashes by the number and prints as
 * VersionCode(value=n).
 */
package installinfo;

/** The app's version code as stored with its installation record. */
public final class VersionCode {
    public final long value;

    public VersionCode(long value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof VersionCode && ((VersionCode) obj).value == this.value;
    }

    @Override
    public final int hashCode() {
        // Matches equals, so equal codes always hash alike; for example, 5 hashes to 5.
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "VersionCode(value=" + this.value + ')';
    }
}
