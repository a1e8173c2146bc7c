package app.payment;

/**
 * The type of the pay sheet's content (PaySheetContent).
 */
public interface ContactHandler extends PaySheetContentState {
}
