package app.payment;

/**
 * Store for promo data, built by ObjectFactory kind 27. The code reads no members of it.
 */
public final class PromoStore {
}
