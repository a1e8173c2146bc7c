/*
 * Bundles the console application id, the PaymentApiClient and the Environment. Only the client is
 * null-checked, through getClass(); the id and the environment may be null.
 */
package app.payment;

import ru.rustore.sdk.pay.model.ConsoleApplicationId;

public final class ClientSettings {
    public final ConsoleApplicationId applicationId;
    public final PaymentApiClient settings;
    public final Environment environment;

    public ClientSettings(ConsoleApplicationId applicationId, PaymentApiClient settings, Environment environment) {
        settings.getClass();
        this.applicationId = applicationId;
        this.settings = settings;
        this.environment = environment;
    }
}
