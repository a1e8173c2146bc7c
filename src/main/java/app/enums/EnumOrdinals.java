package app.enums;

/** Ordinals of enum constants that the minifier turned into the ints 1..n (0 stands for null). */
public final class EnumOrdinals {
    private EnumOrdinals() {
    }

    public static int ordinal(int value) {
        if (value == 0) {
            throw new NullPointerException();
        }
        return value - 1;
    }
}
