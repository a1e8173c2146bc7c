package app.payment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The purchase sheet's three callbacks for a request it starts: kind 0 publishes a new sheet state,
 * kind 1 posts a one-off event (a snackbar), kind 2 keeps the request's subscription until the view
 * model is cleared.
 */
public final class PaymentActionCallback extends kotlin.jvm.internal.Lambda implements Function1, StateConsumer {
    public final PurchaseCreationViewModel viewModel;
    public final int kind;

    public PaymentActionCallback(PurchaseCreationViewModel viewModel, int kind) {
        super(1);
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                viewModel.stateHolder.setValue(value);
                break;
            case 1:
                viewModel.eventRelay.emit(value);
                break;
            default:
                viewModel.subscriptions.add(value);
                break;
        }
        return Unit.INSTANCE;
    }

    public final Object i(Object value) {
        return invoke(value);
    }
}
