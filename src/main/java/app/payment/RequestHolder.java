package app.payment;

/**
 * The SBP bank apps' repository: request loads the list, and config maps its DTOs to BankApp
 * (PaymentSheetLambda's default kind).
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

    // The bank apps to choose from for an SBP payment; nothing is requested until subscribed.
    public final single.SingleSource getBankApps() {
        return reactive.CloseableUtils.map(this.request.load(), new PaymentSheetLambda(-1, this));
    }
}
