package app.payment;

import ru.rustore.sdk.pay.model.PurchaseType;

/** A started purchase's info: its purchase type (one-step or two-step). */
public final class PurchaseInfo {
    public final PurchaseType purchaseType;

    public PurchaseInfo(PurchaseType purchaseType) {
        this.purchaseType = purchaseType;
    }

    /** A copy with the given purchase type; the other arguments are the copy's unused defaults. */
    public static PurchaseInfo copy(PurchaseInfo info, PurchaseType purchaseType, Object unused, int mask) {
        info.getClass();
        return new PurchaseInfo(purchaseType);
    }
}
