/*
 * Creates the payment view model chosen by kind, each built with the same purchase id.
 */
package app.payment;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import ru.rustore.sdk.pay.model.PurchaseId;

public final class ViewModelFactory implements ViewModelProvider.Factory {
    public final int kind;
    public final PurchaseId purchaseId;

    public ViewModelFactory(PurchaseId purchaseId, int kind) {
        this.kind = kind;
        this.purchaseId = purchaseId;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        switch (this.kind) {
            case 0:
                return new EripPaymentViewModel(this.purchaseId);
            case 1:
                return new ReceiptViewModel(this.purchaseId);
            case 2:
                return new SberPayPaymentViewModel(this.purchaseId);
            case 3:
                return new PaymentSheetViewModel(this.purchaseId);
            case 4:
                return new SbpViewModel(this.purchaseId);
            default:
                return new PaymentStatusViewModel(this.purchaseId);
        }
    }
}
