package app.payment;

import java.util.ArrayList;

import observable.ObservableValue;

/**
 * Presents a saved-card payment on its view model: the screen state and disposables are the view
 * model's own, and a failure ends the payment on the result screen through the view model.
 */
public final class PaymentPresenter extends PaymentHandler {
    public final SavedCardPaymentViewModel viewModel;
    public final ObservableValue state;
    public final ArrayList disposables;

    public PaymentPresenter(SavedCardPaymentViewModel viewModel) {
        super(viewModel.component);
        this.viewModel = viewModel;
        this.state = viewModel.state;
        this.disposables = viewModel.disposables;
    }

    @Override
    public final void onError(Throwable error) {
        error.getClass();
        this.viewModel.fail(error);
    }
}
