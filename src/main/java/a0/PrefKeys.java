package a0;

/** Preference keys made of a prefix and a record uuid or widget id, e.g. "title_" + 7. */
public final class PrefKeys {
    private PrefKeys() {
    }

    public static String keyFor(String prefix, String value) {
        return prefix + value;
    }

    public static String keyFor(String prefix, int value) {
        return prefix + value;
    }

    /** The payment-system code as analytics send it ("rustore_payment"). */
    public static String encode(int code) {
        return app.payment.MethodTypeMapper.typeKey(code);
    }
}
