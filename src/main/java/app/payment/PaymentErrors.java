package app.payment;

import ru.rustore.sdk.pay.model.RuStorePaymentException;

/**
 * The payment errors' factory under the name the SBP-binding view model calls it by; it is
 * PayUiUtils.invalidActivePurchase.
 */
public final class PaymentErrors {
    private PaymentErrors() {
    }

    public static RuStorePaymentException.RuStorePayInvalidActivePurchase invalidActivePurchase(String message, int code, ErrorReporterHolder reporter) {
        return PayUiUtils.invalidActivePurchase(message, code, reporter);
    }
}
