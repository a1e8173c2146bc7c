/*
 * Sets the purchase type on the repository's current PurchaseRecord. save and savePurchaseType
 * both delegate to applyPurchaseType, which does nothing when no record is present.
 */
package app.payment;

import ru.rustore.sdk.pay.model.PurchaseType;

public final class PurchaseController {
    public final PaymentDependencies state;

    public PurchaseController(PaymentDependencies state) {
        state.getClass();
        this.state = state;
    }

    /** The name the payment view models' result handlers call applyPurchaseType by. */
    public final void save(PurchaseType purchaseType) {
        savePurchaseType(purchaseType);
    }

    public final void savePurchaseType(PurchaseType purchaseType) {
        applyPurchaseType(purchaseType);
    }

    public final void applyPurchaseType(PurchaseType purchaseType) {
        // A null type throws NullPointerException before the repository is read.
        purchaseType.getClass();
        PaymentDependencies dependencies;
        PurchaseRecord currentRecord = (dependencies = this.state).repository.purchaseRecord;
        if (currentRecord != null) {
            // Builds the replacement through PurchaseRecord.copy from the current record, the new
            // type and a null second value.
            PurchaseRecord updatedRecord = PurchaseRecord.copy(currentRecord, purchaseType, null, 495);
            dependencies.getClass();
            PaymentRepository repository = dependencies.repository;
            repository.getClass();
            // The repository field is pointed at the record that copy returned, so later readers
            // of repository.purchaseRecord see the new type.
            repository.purchaseRecord = updatedRecord;
        }
    }
}
