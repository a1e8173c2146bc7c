/*
 * A message-less StoreException subtype, distinguished from the others by its class.
 */
package exceptions;

public final class StoreOutdatedException extends StoreException {
    public StoreOutdatedException() {
        super();
    }
}
