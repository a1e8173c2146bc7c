package app.payment;

/**
 * Store for analytics state, built by ObjectFactory kind 25. The code reads no members of it.
 */
public final class AnalyticsStore {
}
