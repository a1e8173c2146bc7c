package app.payment;

/** A pay sheet's content state: idle, loading, or its content (PaySheetContent). */
public interface PaySheetContentState {
}
