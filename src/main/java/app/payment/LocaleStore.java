package app.payment;

/**
 * Store for the locale, built by ObjectFactory kind 19. The code reads no members of it.
 */
public final class LocaleStore {
}
