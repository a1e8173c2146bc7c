package app.payment;

/**
 * The constructor does no null check, so null is stored as given.
 */
public final class SdkClientHolder {
    public final BracketedValue sdkClient;

    public SdkClientHolder(BracketedValue sdkClient) {
        this.sdkClient = sdkClient;
        this.value = sdkClient;
    }

    // The same value under the name the purchase start clears the token through (PurchaseStarter).
    public final BracketedValue value;
}
