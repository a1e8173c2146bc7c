/*
 * Builds the Single that starts a payment flow from a request executor and a device-id provider. A
 * defaults mask sets optional arguments to null, the factory and the arguments are packed into a
 * FlowRequest, and the result is wrapped as a Single source subscribed on the direct scheduler.
 */
package app.payment;

import ru.rustore.sdk.pay.model.PurchaseId;
import ru.rustore.sdk.pay.model.SdkTheme;
import ru.rustore.sdk.pay.model.Url;

public final class PaymentFlowFactory {
    public final RequestExecutor connection;
    // The same executor under the name the SBP payment start reads it by.
    public final RequestExecutor executor;
    public final DeviceIdProvider store;

    public PaymentFlowFactory(RequestExecutor connection, DeviceIdProvider store) {
        this.connection = connection;
        this.executor = connection;
        this.store = store;
    }

    // Each set bit of defaultsMask replaces the matching optional argument with null.
    public static single.SingleTransform create(PaymentFlowFactory factory, Url returnUrl, Url redirectUrl, Url backUrl, String label,
            SdkTheme theme, String value, PurchaseId purchaseId, int defaultsMask) {
        // For example, defaultsMask 0x0A sets bits 1 and 3, so redirectUrl and label become null
        // and the rest pass through; value and purchaseId are never masked.
        Url firstUrl = (defaultsMask & 1) != 0 ? null : returnUrl;
        Url secondUrl = (defaultsMask & 2) != 0 ? null : redirectUrl;
        Url thirdUrl = (defaultsMask & 4) != 0 ? null : backUrl;
        String labelOrNull = (defaultsMask & 8) != 0 ? null : label;
        SdkTheme themeOrNull = (defaultsMask & 0x10) != 0 ? null : theme;
        FlowRequest request = new FlowRequest(factory, firstUrl, secondUrl, thirdUrl, labelOrNull, value, purchaseId,
                themeOrNull);
        single.ResponseMapper source = new single.ResponseMapper(request);
        dispatch.Scheduler scheduler = dispatch.Schedulers.direct();
        return reactive.CloseableUtils.subscribeOn(scheduler, source, scheduler);
    }
}
