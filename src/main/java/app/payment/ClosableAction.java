package app.payment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A failed SBP payment request for the chosen bank app goes to the bank-app list's error state. */
public final class ClosableAction implements Function1 {
    public final SbpViewModel viewModel;
    public final int kind;

    public ClosableAction(SbpViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object error) {
        viewModel.postError((Throwable) error);
        return Unit.INSTANCE;
    }
}
