package app.payment;

/** Error side of the saved-card payment request: the failure goes to the view model. */
public final class PaymentViewModelService extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final SavedCardPaymentViewModel viewModel;

    public PaymentViewModelService(SavedCardPaymentViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        this.viewModel.fail((Throwable) obj);
        return kotlin.Unit.INSTANCE;
    }
}
