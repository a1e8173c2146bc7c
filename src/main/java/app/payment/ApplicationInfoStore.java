package app.payment;

/**
 * Store for the application's info, built by ObjectFactory kind 5. The code reads no members of it.
 */
public final class ApplicationInfoStore {
}
