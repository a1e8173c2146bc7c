/*
 * A message-less StoreException subtype, told apart only by its type.
 */
package exceptions;

/**
 * Builds no message, relying on StoreException's protected no-argument constructor.
 */
public final class StoreBannedException extends StoreException {
    public StoreBannedException() {
        super();
    }
}
