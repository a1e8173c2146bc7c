package app.payment;

/**
 * The constructor does no null check, so null is stored as given.
 */
public final class SdkClientHolder {
    public final BracketedValue sdkClient;

    public SdkClientHolder(BracketedValue sdkClient) {
        this.sdkClient = sdkClient;
    }
}
