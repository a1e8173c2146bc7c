package app.payment;

/**
 * The SDK's component groups as the purchase start resets them (PurchaseStarter.startPurchase):
 * the SDK client's token, the cached discount, the offered methods, the selected method and the
 * payment-extras state. ModuleFactory kind 10 builds it as SdkComponents.
 */
public class AuthComponent {
    public final SdkClientHolder tokenStore;
    public final StorageComponent providerComponent;
    public final SettingsComponent settingsComponent;
    public final NetworkComponent networkComponent;
    public final ApiComponent sessionComponent;

    public AuthComponent(SdkClientHolder tokenStore, StorageComponent providerComponent, SettingsComponent settingsComponent, NetworkComponent networkComponent, ApiComponent sessionComponent) {
        this.tokenStore = tokenStore;
        this.providerComponent = providerComponent;
        this.settingsComponent = settingsComponent;
        this.networkComponent = networkComponent;
        this.sessionComponent = sessionComponent;
    }
}
