package app.payment;

import androidx.lifecycle.ViewModel;

import ru.rustore.sdk.pay.model.PurchaseId;
import ru.rustore.sdk.pay.model.RuStorePaymentException;

/**
 * View model of the screen opened for one purchase id through ScreenArgumentFactory case 1
 * (ViewModelFactory kind 3). No screen in the tree reads more than its purchase id yet.
 */
public final class PaymentSheetViewModel extends ViewModel {
    public final PurchaseId purchaseId;
    public final PaymentComponent component;

    // Like the other screen view models, it needs the client component to exist.
    public PaymentSheetViewModel(PurchaseId purchaseId) {
        PaymentComponent component = PaymentComponent.instance;
        if (component == null) {
            throw new RuStorePaymentException.RuStorePayClientNotCreated("To get an instance of the RuStorePayClient, you must first initialize it", null, 2, null);
        }
        purchaseId.getClass();
        this.purchaseId = purchaseId;
        this.component = component;
    }
}
