package app.payment;

/**
 * Maps the payment-extras response (methods, discount, PSP consent) to PaymentMethodsResult; the
 * body is PaySheetAdapter kind 3. An empty method list is reported through errorReporterHolder.
 */
public final class PaymentExtrasDto {
    public final PaymentMethodMapper methodMapper;
    public final WalletMapper paymentInfoMapper;
    public final ErrorReporterHolder errorReporterHolder;

    public PaymentExtrasDto(PaymentMethodMapper methodMapper, WalletMapper paymentInfoMapper, ErrorReporterHolder errorReporterHolder) {
        this.methodMapper = methodMapper;
        this.paymentInfoMapper = paymentInfoMapper;
        this.errorReporterHolder = errorReporterHolder;
    }
}
