package app.payment;

public final class CacheHolder {
    public final observable.ObservableValue cache = new observable.ObservableValue(null);
}
