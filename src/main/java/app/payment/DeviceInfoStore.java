package app.payment;

/**
 * Store for device info, built by ObjectFactory kind 8. The code reads no members of it.
 */
public final class DeviceInfoStore {
}
