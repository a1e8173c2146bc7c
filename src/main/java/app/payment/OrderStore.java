package app.payment;

/**
 * Store for orders, built by ObjectFactory kind 13. The code reads no members of it.
 */
public final class OrderStore {
}
