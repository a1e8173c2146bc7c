package hashing;

/** One step of a field-by-field hash code. */
public final class HashUtils {
    private HashUtils() {
    }

    /** Adds the value's hash code to seed and multiplies the sum by multiplier. */
    public static int combine(Object value, int seed, int multiplier) {
        return (value.hashCode() + seed) * multiplier;
    }
}
