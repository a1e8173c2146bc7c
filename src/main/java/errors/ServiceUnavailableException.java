package errors;

import exceptions.StoreException;

/**
 * The store is installed but no provider service answers the action, or binding to it was
 * refused.
 */
public final class ServiceUnavailableException extends StoreException {
    public ServiceUnavailableException() {
        super();
    }
}
