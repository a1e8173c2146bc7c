package app.payment;

/** A pay sheet's content state (see PaySheetContentState). */
public final class PaySheetContentLoading implements PaySheetContentState {
    public static final PaySheetContentLoading INSTANCE = new PaySheetContentLoading();

    private PaySheetContentLoading() {
    }
}
