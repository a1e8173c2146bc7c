package errors;

import exceptions.StoreException;

/**
 * Neither store package is installed, so its provider services cannot be reached.
 */
public final class StoreMissingException extends StoreException {
    public StoreMissingException() {
        super();
    }
}
