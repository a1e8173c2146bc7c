package enums;

/**
 * Helpers for enums kept as int values: value 0 stands for null and value n for the constant
 * with ordinal n - 1.
 */
public final class EnumOrdinals {
    private EnumOrdinals() {
    }

    public static int ordinal(int value) {
        return value - 1;
    }

    /** The values of an enum with count constants: 1 to count. */
    public static int[] values(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    public static int hashOf(int value) {
        return Integer.hashCode(value);
    }
}
