package app.payment;

/** The purchase is paid by bank card; PAID ends status polling for it (PurchasePoller). */
public final class CardPurchaseFlow implements PurchasePoller.PurchaseFlow {
    public static final CardPurchaseFlow INSTANCE = new CardPurchaseFlow();

    private CardPurchaseFlow() {
    }

    @Override
    public String toString() {
        return "CardPurchaseFlow";
    }
}
