package app.payment;

import java.util.Map;

import ru.rustore.sdk.pay.model.InvoiceId;
import ru.rustore.sdk.pay.model.PurchaseId;
import ru.rustore.sdk.pay.model.RuStorePaymentException;

/**
 * Logs a card-add error event with consent, error and purchase details, then moves the flow into
 * ErrorState.
 */
public final class PaymentErrorReporter extends u5.j_2 implements t5.l_2 {
    public final PaySheetConsentViewModel flow;
    public final PermissionState consent;

    public PaymentErrorReporter(PaySheetConsentViewModel flow, PermissionState consent) {
        super(1);
        this.flow = flow;
        this.consent = consent;
    }

    @Override
    public final Object i(Object p) {
        Throwable t = (Throwable) p;
        if (t == null) {
            throw new NullPointerException("it");
        }
        PaySheetConsentViewModel flowModel = flow;
        ConsentResultTracker analytics = flowModel.analytics;
        int payMethod = flowModel.getPaymentMethodCode();
        ConsentResultCache cache = flowModel.purchaseRepo;
        InvoiceStore store = cache.store;
        PurchaseSlot slot = store.invoiceSlot.purchase;
        InvoiceId invoiceId = null;
        if (slot != null) {
            invoiceId = slot.invoiceId;
        }
        PurchaseId purchaseId = flowModel.purchaseId;
        String message = t.getMessage();
        String errorType = MethodTypeMapper.errorTypeOf(t);
        String errorCode = null;
        RuStorePaymentException.RuStorePaymentNetworkException e = t instanceof RuStorePaymentException.RuStorePaymentNetworkException ? (RuStorePaymentException.RuStorePaymentNetworkException) t : null;
        if (e != null) {
            errorCode = e.getCode();
        }
        // A null analytics or purchaseId throws before any event is logged or any state changes.
        if (analytics == null) {
            throw new NullPointerException("analytics");
        }
        if (purchaseId == null) {
            throw new NullPointerException("purchaseId");
        }
        k5.f_2 params = new k5.f_2();
        Map sessionParams = analytics.paramsSource.getParams();
        // Session params go in first, so the event keys put below overwrite any session key with
        // the same name.
        params.putAll(sessionParams);

        PermissionState consentState = consent;
        // Any consent other than GRANTED is reported as "not_now".
        String consentValue = consentState == PermissionState.GRANTED ? "agree" : "not_now";
        params.put("consent_result", consentValue);
        // A throwable without a message still logs error_message, as an empty string.
        if (message == null) {
            message = "";
        }
        params.put("error_message", message);
        params.put("error_type", errorType);
        if (errorCode != null) {
            params.put("error_code", errorCode);
        }
        // A method code of 0 leaves rustore_payment out of the event.
        if (payMethod != 0) {
            String methodStr = a0.a_2.d(payMethod);
            params.put("rustore_payment", methodStr);
        }
        if (invoiceId != null) {
            String invVal = invoiceId.getValue();
            if (invVal != null) {
                params.put("invoiceId", invVal);
            }
        }
        String purchaseVal = purchaseId.getValue();
        params.put("purchaseId", purchaseVal);
        k5.f_2 finalParams = params.d();
        analytics.analytics.logEvent("PaySheetPaymentPSPCardsAddError", finalParams);

        PermissionState errorConsentState = consent;
        // The state changes only after logEvent returns. An exception thrown by logging leaves the
        // state as it was.
        flowModel.currentState.e(new ErrorState(errorConsentState));
        return i5.j_2.a;
    }
}
