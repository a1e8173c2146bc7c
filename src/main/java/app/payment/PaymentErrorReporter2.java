/*
 * A one-argument function that runs with a failure throwable. It publishes the loading token to
 * one state consumer and a content state chosen by the succeeded flag to another. It then logs a
 * paySheetDiscountError analytics event with app, device and user parameters, the payment method,
 * any invoice and purchase ids, the error message and resolved type, and a code for network
 * exceptions. It always returns Unit.
 */
package app.payment;

import kotlin.Unit;
import ru.rustore.sdk.pay.model.InvoiceId;
import ru.rustore.sdk.pay.model.PurchaseId;
import ru.rustore.sdk.pay.model.RuStorePaymentException;

public final class PaymentErrorReporter2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final StateConsumer stateSink;
    public final PaymentState loadingToken;
    public final PurchaseUseCase analytics;
    public final boolean succeeded;
    public final int paymentMethodType;
    public final InvoiceId invoiceId;
    public final PurchaseId purchaseId;
    public final StateConsumer errorSink;

    public PaymentErrorReporter2(StateConsumer stateConsumer, PaymentState paymentState, PurchaseUseCase purchaseUseCase, boolean z10, int i10, InvoiceId invoiceId, PurchaseId purchaseId, StateConsumer stateConsumer2) {
        super(1);
        this.stateSink = stateConsumer;
        this.loadingToken = paymentState;
        this.analytics = purchaseUseCase;
        this.succeeded = z10;
        this.paymentMethodType = i10;
        this.invoiceId = invoiceId;
        this.purchaseId = purchaseId;
        this.errorSink = stateConsumer2;
    }

    @Override
    public final Object invoke(Object o) {
        return i(o);
    }

    public final Object i(Object o) {
        Throwable th2 = (Throwable) o;
        this.stateSink.i(this.loadingToken);
        // succeeded true picks NoOpProvider; false picks DefaultProvider.
        Object contentState = this.succeeded ? NoOpProvider.INSTANCE : DefaultProvider.INSTANCE;
        this.errorSink.i(contentState);
        String errorType = ErrorTypeResolver.resolve(th2);
        // Only network exceptions carry a code. For any other throwable the code stays null and
        // error_code is left out.
        RuStorePaymentException.RuStorePaymentNetworkException ruStorePaymentNetworkException = th2 instanceof RuStorePaymentException.RuStorePaymentNetworkException ? (RuStorePaymentException.RuStorePaymentNetworkException) th2 : null;
        String code = ruStorePaymentNetworkException != null ? ruStorePaymentNetworkException.getCode() : null;
        String message = th2.getMessage();
        // A throwable without a message logs an empty error_message instead of null.
        if (message == null) {
            message = "";
        }
        PaymentAnalytics eventLogger = this.analytics.eventLogger;
        PaymentParamsProvider params = eventLogger.paymentParams;
        kotlin.collections.builders.MapBuilder eventParams = new kotlin.collections.builders.MapBuilder();
        // Later puts overwrite earlier keys, so device parameters win over app ones, user
        // parameters over both, and the explicit entries below over all of them.
        eventParams.putAll(params.appParams());
        eventParams.putAll(params.deviceParams());
        eventParams.putAll(params.userParams());
        eventParams.put("rustore_payment", a0.a_2.d(this.paymentMethodType));
        // invoiceId itself must be non-null; only a null inner value leaves the key out.
        String invoiceIdValue = this.invoiceId.getValue();
        if (invoiceIdValue != null) {
            eventParams.put("invoiceId", invoiceIdValue);
        }
        String purchaseIdValue = this.purchaseId.getValue();
        if (purchaseIdValue != null) {
            eventParams.put("purchaseId", purchaseIdValue);
        }
        eventParams.put("error_message", message);
        eventParams.put("error_type", errorType);
        if (code != null) {
            eventParams.put("error_code", code);
        }
        // The event name is the same for every kind of error.
        eventLogger.tracker.logEvent("paySheetDiscountError", (kotlin.collections.builders.MapBuilder) eventParams.build());
        return Unit.INSTANCE;
    }
}
