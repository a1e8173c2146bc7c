/*
 * Handles a failure when a card is added from the consent sheet. It reads the payment method code
 * and purchase id from the view model, takes the invoice id from the shared purchase controller's
 * record, and merges the session analytics params with the consent result and error details. It
 * logs them under one event name and then sets an ErrorState carrying the same consent value on
 * the view model's currentState. Logging always happens before that state change, and the lambda
 * returns Unit.
 */
package app.payment;

import java.util.Map;

import ru.rustore.sdk.pay.model.InvoiceId;
import ru.rustore.sdk.pay.model.PurchaseId;
import ru.rustore.sdk.pay.model.RuStorePaymentException;

public final class PaymentErrorReporter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final PaySheetConsentViewModel flow;
    public final PermissionState consent;

    public PaymentErrorReporter(PaySheetConsentViewModel flow, PermissionState consent) {
        // The Kotlin Lambda arity is 1, matching the single Throwable argument of Function1.
        super(1);
        this.flow = flow;
        this.consent = consent;
    }

    @Override
    public final Object invoke(Object p) {
        return i(p);
    }

    public final Object i(Object p) {
        Throwable t = (Throwable) p;
        // A null throwable throws a NullPointerException whose message is it, before any analytics
        // work.
        if (t == null) {
            throw new NullPointerException("it");
        }
        PaySheetConsentViewModel flowModel = flow;
        ConsentResultTracker analytics = flowModel.analytics;
        int payMethod = flowModel.getPaymentMethodCode();
        // When the shared repository holds no purchase record, invoiceId stays null and the
        // invoiceId key is left out of the params.
        PurchaseRecord slot = PaymentComponent.instance.purchaseController.getValue().state.repository.purchaseRecord;
        InvoiceId invoiceId = null;
        if (slot != null) {
            invoiceId = slot.invoiceId;
        }
        PurchaseId purchaseId = flowModel.purchaseId;
        String message = t.getMessage();
        String errorType = MethodTypeMapper.errorTypeOf(t);
        String errorCode = null;
        // Only network payment exceptions carry a code, so any other throwable logs no error_code
        // key.
        RuStorePaymentException.RuStorePaymentNetworkException e = t instanceof RuStorePaymentException.RuStorePaymentNetworkException ? (RuStorePaymentException.RuStorePaymentNetworkException) t : null;
        if (e != null) {
            errorCode = e.getCode();
        }
        if (analytics == null) {
            throw new NullPointerException("analytics");
        }
        if (purchaseId == null) {
            throw new NullPointerException("purchaseId");
        }
        // Session params are added first, so the keys put afterwards replace any session keys with
        // the same name.
        kotlin.collections.builders.MapBuilder params = new kotlin.collections.builders.MapBuilder();
        Map sessionParams = analytics.paramsSource.getParams();
        params.putAll(sessionParams);

        PermissionState consentState = consent;
        // Any value other than GRANTED, including null, is logged as not_now.
        String consentValue = consentState == PermissionState.GRANTED ? "agree" : "not_now";
        params.put("consent_result", consentValue);
        // A null message becomes an empty string, so error_message is always present.
        if (message == null) {
            message = "";
        }
        params.put("error_message", message);
        params.put("error_type", errorType);
        if (errorCode != null) {
            params.put("error_code", errorCode);
        }
        // A method code of zero adds no rustore_payment key, while any other code is mapped to its
        // string key.
        if (payMethod != 0) {
            String methodStr = MethodTypeMapper.typeKey(payMethod);
            params.put("rustore_payment", methodStr);
        }
        if (invoiceId != null) {
            String invVal = invoiceId.getValue();
            // Both a null invoice record and a null invoice value skip the invoiceId key, but the
            // purchase id is required and was checked above.
            if (invVal != null) {
                params.put("invoiceId", invVal);
            }
        }
        String purchaseVal = purchaseId.getValue();
        params.put("purchaseId", purchaseVal);
        kotlin.collections.builders.MapBuilder finalParams = (kotlin.collections.builders.MapBuilder) params.build();
        analytics.analytics.logEvent("PaySheetPaymentPSPCardsAddError", finalParams);

        PermissionState errorConsentState = consent;
        // The error state takes the consent value this reporter was built with, the same value
        // that was logged.
        flowModel.currentState.e(new ErrorState(errorConsentState));
        return kotlin.Unit.INSTANCE;
    }
}
