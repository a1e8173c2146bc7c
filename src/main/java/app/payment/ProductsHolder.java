package app.payment;

public final class ProductsHolder {
    /**
     * Mutable holder; products is unset until assigned elsewhere.
     */
    public ScreenState2 products;

    /**
     * The signed-in user of the session (a UserProfile, null while there is none); a new value
     * reaches every observer, as the purchase sheet refreshes its user block by it. session is the
     * same holder under the name the ERIP screen reads it by.
     */
    public final observable.ObservableValue changes = new observable.ObservableValue(null);
    public final observable.ObservableValue session = this.changes;
}
