package app.payment;

/** The stored purchase info, or null while none is stored. */
public final class PurchaseInfoHolder {
    public PurchaseInfo value;
}
