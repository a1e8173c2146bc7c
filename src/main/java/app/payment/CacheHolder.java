package app.payment;

public final class CacheHolder {
    public final observable.ObservableValue cache = new observable.ObservableValue(null);
    // The holder itself, under the name the discount cache is written through.
    public final CacheHolder store = this;
    // The cache under the name the purchase start clears it by (PurchaseStarter).
    public final observable.ObservableValue service = cache;

    // Replaces the cached value (the last discount of the payment extras).
    public final void put(Object value) {
        this.cache.setValue(value);
    }
}
