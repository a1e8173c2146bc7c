package app.payment;

/**
 * Session cache for the SBP bank list, built by ObjectFactory kind 12. The code reads no members of it.
 */
public final class SbpBanksCache {
}
