package app.payment;

/**
 * The store app is installed (StoreInstalled).
 */
public interface StoreAvailable extends StoreAvailability {
}
