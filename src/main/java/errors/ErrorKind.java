package errors;

/**
 * The archive error kinds as the minifier left them: the enum's constants are the ints 1..n, so
 * values(n) is the array {1, ..., n}.
 */
public final class ErrorKind {
    private ErrorKind() {
    }

    public static int[] values(int count) {
        int[] values = new int[count];
        for (int index = 0; index < count; index++) {
            values[index] = index + 1;
        }
        return values;
    }
}
