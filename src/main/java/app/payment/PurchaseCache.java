package app.payment;

/**
 * Session cache for purchases, built by ObjectFactory kind 7. The code reads no members of it.
 */
public final class PurchaseCache {
}
