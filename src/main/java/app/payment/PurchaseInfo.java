package app.payment;

import ru.rustore.sdk.pay.model.PurchaseId;
import ru.rustore.sdk.pay.model.PurchaseType;

/** A started purchase's info: its purchase type (one-step or two-step). */
public final class PurchaseInfo {
    public final PurchaseType purchaseType;
    // The started purchase's id, or null while the purchase has none yet.
    public final PurchaseId purchaseId;

    public PurchaseInfo(PurchaseType purchaseType) {
        this(null, purchaseType);
    }

    public PurchaseInfo(PurchaseId purchaseId, PurchaseType purchaseType) {
        this.purchaseType = purchaseType;
        this.purchaseId = purchaseId;
    }

    /** A copy with the given purchase type; the other arguments are the copy's unused defaults. */
    public static PurchaseInfo copy(PurchaseInfo info, PurchaseType purchaseType, Object unused, int mask) {
        info.getClass();
        // The purchase id is kept; only the purchase type changes.
        return new PurchaseInfo(info.purchaseId, purchaseType);
    }
}
