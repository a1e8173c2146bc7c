package app.payment;

/**
 * The result side of the pay sheet's ScreenState: the PurchaseResult of each finished purchase is
 * emitted on channel.flow (PaySheetViewModel.handlePaymentResult). The caller's pending purchase
 * result is meant to be read from channel.subject.
 */
public final class PaymentViewState extends PurchaseResultBus {
    public PaymentViewState(ResultChannel channel) {
        super(channel);
    }

    public PaymentViewState() {
        this(new ResultChannel());
    }
}
