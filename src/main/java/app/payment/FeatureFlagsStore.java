package app.payment;

/**
 * Store for feature flags, built by ObjectFactory for kind 29 and any unknown kind. The code reads no members of it.
 */
public final class FeatureFlagsStore {
}
