package time;

import config.Policy;

/**
 * A duration is packed in a long: the value shifted left by one, with the low bit set when the
 * value counts milliseconds and clear when it counts nanoseconds.
 */
public final class Durations {
    public static final Policy companion = new Policy(0);
    /** The infinite durations: the largest millisecond count, packed, and its negation. */
    public static final long INFINITE = Long.MAX_VALUE;
    public static final long NEG_INFINITE = -Long.MAX_VALUE;

    private Durations() {
    }

    // The packed duration of a millisecond count.
    public static long fromMillis(long millis) {
        return (millis << 1) + 1;
    }
}
