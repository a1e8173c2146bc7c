/*
 * Logs the PAYMENTS_EXIT_TIMEOUT analytics event for one invoice and purchase, then stops the
 * payload's exit timer. The owner's component supplies both the analytics and the payload lazily,
 * and they are read when invoke runs, not when the lambda is built. The single argument passed to
 * invoke is ignored and Unit is returned, so the object fits any one-argument Kotlin callback.
 */
package app.payment;

import java.util.Map;

import common.PrefKeys;
import kotlin.Unit;
import kotlin.collections.builders.MapBuilder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import timing.ExitTimer;

import ru.rustore.sdk.pay.model.InvoiceId;
import ru.rustore.sdk.pay.model.PurchaseId;

public final class ExitTimeoutLambda extends Lambda implements Function1 {
    public final PaymentComponentHolder owner;
    public final InvoiceId invoiceId;
    public final PurchaseId purchaseId;
    /**
     * Payment type code, mapped to the metrics method parameter when the event is logged.
     */
    public final int type;

    public ExitTimeoutLambda(PaymentComponentHolder paymentComponentHolder, int i, InvoiceId invoiceId, PurchaseId purchaseId) {
        super(1);
        this.owner = paymentComponentHolder;
        this.type = i;
        this.invoiceId = invoiceId;
        this.purchaseId = purchaseId;
    }

    @Override
    public final Object invoke(Object obj) {
        PaymentComponent paymentComponent = owner.component;
        PaymentAnalytics paymentAnalytics = (PaymentAnalytics) paymentComponent.analytics.getValue();
        int i = type;
        if (i == 0) {
            throw null;
        }
        // Later puts overwrite earlier keys, so the explicit purchaseId entry wins over any entry
        // of the same name from the parameter providers.
        MapBuilder analyticsParams = new MapBuilder();
        PaymentParamsProvider paymentParamsProvider = paymentAnalytics.paymentParams;
        analyticsParams.putAll(paymentParamsProvider.createPaymentParams());
        analyticsParams.putAll(paymentParamsProvider.createUsePointsParams());
        analyticsParams.putAll(paymentParamsProvider.createLoyaltyParams());
        PayUiUtils.putPaymentParams(analyticsParams, PrefKeys.mapToMetricsParam(i), invoiceId);
        analyticsParams.put("purchaseId", purchaseId.getValue());
        Map build = analyticsParams.build();
        paymentAnalytics.logger.log("PAYMENTS_EXIT_TIMEOUT", build);
        ExitTimer timer = ((PayloadComponent) paymentComponent.lazyPayload.getValue()).payload.timer;
        // A null timer is skipped, and the event has already been logged either way.
        if (timer != null) {
            timer.stop();
        }
        return Unit.INSTANCE;
    }
}
