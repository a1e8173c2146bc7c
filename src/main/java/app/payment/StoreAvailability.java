package app.payment;

/**
 * Whether the store app is on the device, as the purchase analytics read it (without_rustore).
 * Every StoreState is one; StoreAvailable marks the installed state.
 */
public interface StoreAvailability {
}
