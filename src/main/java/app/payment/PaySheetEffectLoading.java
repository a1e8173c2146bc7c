package app.payment;

/** The ERIP / SberPay screen before its purchase is shown. */
public final class PaySheetEffectLoading implements PaySheetEffect {
    public static final PaySheetEffectLoading INSTANCE = new PaySheetEffectLoading();

    private PaySheetEffectLoading() {
    }

    @Override
    public final String toString() {
        return "Loading";
    }
}
