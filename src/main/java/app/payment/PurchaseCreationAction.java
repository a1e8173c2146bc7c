/*
 * Function that takes no arguments and does one of two things depending on caseIndex. Case 0 emits
 * NoOpCallback to the view model's state holder and returns Unit. Any other index returns the
 * loyalty checker's enabled value.
 */
package app.payment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class PurchaseCreationAction extends Lambda implements Function0 {
    public final int caseIndex;
    public final PurchaseCreationViewModel viewModel;

    public PurchaseCreationAction(PurchaseCreationViewModel purchaseCreationViewModel, int caseIndex) {
        super(0);
        this.caseIndex = caseIndex;
        this.viewModel = purchaseCreationViewModel;
    }


    @Override
    public final Object invoke() {
        switch(caseIndex) {
            case 0:
                this.viewModel.stateHolder.emit(NoOpCallback.INSTANCE);
                return Unit.INSTANCE;
            default:
                return ((LoyaltyChecker) this.viewModel.payClient.loyaltyChecker.getValue()).loyaltyEnabled().value;
        }
    }
}
