package support;

/** The "rustore_payment" analytics value of a payment-system code. */
public final class PrefKeys {
    private PrefKeys() {
    }

    public static String toKey(int code) {
        return prefs.PrefKeys.paymentSystemName(code);
    }
}
