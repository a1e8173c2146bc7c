/*
 * A message-less StoreException subtype that callers recognise by its class.
 */
package exceptions;

/**
 * Builds no message, relying on StoreException's protected no-argument constructor.
 */
public final class StoreNotInstalledException extends StoreException {
    public StoreNotInstalledException() {
        super();
    }
}
