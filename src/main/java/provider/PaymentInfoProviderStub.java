package provider;

/**
 * The payment-info provider's binder protocol: requestPaymentInfo is transaction 1.
 */
public final class PaymentInfoProviderStub {
    public static final int code = 1;

    private PaymentInfoProviderStub() {
    }
}
