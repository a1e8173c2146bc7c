package app.payment;

/**
 * Where a saved-card payment delivers its result: the pay sheet's result bus, the one ScreenState
 * holds, so the result reaches the same channel as the sheet's own results.
 */
public final class SavedCardHolder {
    public final PurchaseResultBus results;

    public SavedCardHolder(PurchaseResultBus results) {
        results.getClass();
        this.results = results;
    }
}
