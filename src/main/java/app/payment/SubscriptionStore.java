package app.payment;

/**
 * Store for subscriptions, built by ObjectFactory kind 15. The code reads no members of it.
 */
public final class SubscriptionStore {
}
