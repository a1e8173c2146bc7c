package app.payment;

/** The purchase is paid from a wallet; PAID ends status polling for it (PurchasePoller). */
public final class WalletPurchaseFlow implements PurchasePoller.PurchaseFlow {
    public static final WalletPurchaseFlow INSTANCE = new WalletPurchaseFlow();

    private WalletPurchaseFlow() {
    }

    @Override
    public String toString() {
        return "WalletPurchaseFlow";
    }
}
