package app.payment;

/**
 * Store for the sheet theme, built by ObjectFactory kind 6. The code reads no members of it.
 */
public final class ThemeStore {
}
