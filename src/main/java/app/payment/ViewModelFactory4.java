/*
 * View-model factory whose kind picks the class, while modelClass is ignored. Kind 0 builds
 * PaymentViewModel4 with arg as the token, and any other kind builds PaySheetConsentViewModel with
 * arg as a PermissionState.
 */
package app.payment;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import ru.rustore.sdk.pay.model.PurchaseId;

public final class ViewModelFactory4 implements ViewModelProvider.Factory {
    public final int kind;
    public final Object arg;
    public final PurchaseId purchaseId;

    public ViewModelFactory4(Object arg, PurchaseId purchaseId, int kind) {
        this.kind = kind;
        this.arg = arg;
        this.purchaseId = purchaseId;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        switch (kind) {
            case 0: return new PaymentViewModel4((String) this.arg, purchaseId);
            // arg must match the kind, or the cast throws ClassCastException when the view model
            // is created.
            default: return new PaySheetConsentViewModel((PermissionState) this.arg, purchaseId);
        }
    }
}
