package app.payment;

public final class CacheHolder {
    public final n8.a_2 cache = new n8.a_2(null);
}
