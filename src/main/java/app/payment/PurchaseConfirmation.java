package app.payment;

/**
 * The confirmation side of a purchase (PurchaseStarter.confirmation): the payment session holder
 * and its content dependencies, through whose repository the confirm and cancel requests go.
 */
public final class PurchaseConfirmation {
    public final PaymentSessionHolder holder;
    public final ContentDependencies session;

    public PurchaseConfirmation(PaymentSessionHolder holder) {
        holder.getClass();
        this.holder = holder;
        this.session = holder.session;
    }
}
