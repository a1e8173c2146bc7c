package app.payment;

/** A pay sheet's content state (see PaySheetContentState). */
public final class PaySheetContentIdle implements PaySheetContentState {
    public static final PaySheetContentIdle INSTANCE = new PaySheetContentIdle();

    private PaySheetContentIdle() {
    }
}
