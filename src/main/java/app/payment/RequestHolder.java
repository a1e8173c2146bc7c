package app.payment;

/**
 * request must be non-null. config may be null.
 */
public final class RequestHolder {
    public final AccountHolder request;
    public final StateMarker config;

    public RequestHolder(AccountHolder request, StateMarker config) {
        request.getClass();
        this.request = request;
        this.config = config;
    }
}
