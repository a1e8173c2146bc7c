package app.payment;

/**
 * The SDK's component groups (ModuleFactory kind 10): the SDK client, storage, settings, network
 * and API components. Every part is required. PurchaseStarter reads them as an AuthComponent.
 */
public final class SdkComponents extends AuthComponent {
    public final SdkClientHolder client;
    public final StorageComponent storage;
    public final SettingsComponent settings;
    public final NetworkComponent network;
    public final ApiComponent api;

    public SdkComponents(SdkClientHolder client, StorageComponent storage, SettingsComponent settings, NetworkComponent network, ApiComponent api) {
        super(client, storage, settings, network, api);
        client.getClass();
        storage.getClass();
        settings.getClass();
        network.getClass();
        api.getClass();
        this.client = client;
        this.storage = storage;
        this.settings = settings;
        this.network = network;
        this.api = api;
    }
}
