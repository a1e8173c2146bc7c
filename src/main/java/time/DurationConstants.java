package time;

public final class DurationConstants {
    /** The storage mode of a packed duration: 0 for nanoseconds. */
    public static final int mode = 0;

    private DurationConstants() {
    }
}
