/*
 * Builds the parameter map for a payment consent outcome and passes it to the AuthLauncher's
 * openLink under the event name PaySheetPaymentPSPConsentResult. The map starts from the
 * provider's current payment params and then adds the consent answer. It adds the payment system
 * name when one is given and the invoice id when present, and always adds the purchase id.
 */
package app.payment;

import kotlin.collections.builders.MapBuilder;
import prefs.PrefKeys;
import ru.rustore.sdk.pay.model.InvoiceId;
import ru.rustore.sdk.pay.model.PurchaseId;

public final class ConsentResultTracker {

    public final PaymentParamsProvider paymentParamsProvider;
    public final AuthLauncher authLauncher;

    public ConsentResultTracker(
        PaymentParamsProvider paymentParamsProvider,
        AuthLauncher authLauncher
    ) {
        this.paymentParamsProvider = paymentParamsProvider;
        this.authLauncher = authLauncher;
        this.analytics = authLauncher;
        this.paramsSource = paymentParamsProvider;
    }

    // The same tracker under the name the consent screen logs its events by.
    public final AuthLauncher analytics;
    // And the params provider under the name its error reporter reads the session params by.
    public final PaymentParamsProvider paramsSource;

    public final void sendConsentResult(PermissionState permissionState, int paymentSystem, InvoiceId invoiceId, PurchaseId purchaseId) {
        MapBuilder baseParams = new MapBuilder();
        baseParams.putAll(paymentParamsProvider.createPaymentParams());
        // Only GRANTED counts as agree; every other permission state, null included, is reported
        // as not_now.
        baseParams.put("consent_result", permissionState == PermissionState.GRANTED ? "agree" : "not_now");

        // A zero paymentSystem leaves the rustore_payment key out of the map entirely.
        if (paymentSystem != 0) {
            String systemName = PrefKeys.paymentSystemName(paymentSystem);
            baseParams.put("rustore_payment", systemName);
        }

        if (invoiceId != null) {
            String invoiceIdValue = invoiceId.getValue();
            if (invoiceIdValue != null) {
                baseParams.put("invoiceId", invoiceIdValue);
            }
        }

        // Unlike invoiceId, purchaseId is dereferenced without a null check, so callers must pass
        // a non-null one.
        String purchaseIdValue = purchaseId.getValue();
        baseParams.put("purchaseId", purchaseIdValue);

        MapBuilder finalParams = (MapBuilder) baseParams.build();
        authLauncher.openLink("PaySheetPaymentPSPConsentResult", finalParams);
    }
}
