package a0;

/** The "rustore_payment" analytics value of a payment-system code (see prefs.PrefKeys). */
public final class a_2 {
    private a_2() {
    }

    public static String d(int code) {
        return prefs.PrefKeys.paymentSystemName(code);
    }
}
