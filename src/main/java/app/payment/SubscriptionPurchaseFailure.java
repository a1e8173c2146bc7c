package app.payment;

/**
 * Result-screen outcome of a failed subscription purchase: the subscription's record (whose
 * details the failure shows), the sandbox flag, whether the purchase can be restarted, the event
 * handed to the screen's listener, and whether the user block is hidden.
 */
public final class SubscriptionPurchaseFailure extends PaymentOutcome {
    public final PurchaseRecord product;
    public final boolean sandboxEnabled;
    public final boolean restartPurchaseAvailable;
    public final PaymentEvent listener;
    public final boolean flag;

    public SubscriptionPurchaseFailure(PurchaseRecord product, boolean sandboxEnabled, boolean restartPurchaseAvailable, PaymentEvent listener, boolean flag) {
        product.getClass();
        this.product = product;
        this.sandboxEnabled = sandboxEnabled;
        this.restartPurchaseAvailable = restartPurchaseAvailable;
        this.listener = listener;
        this.flag = flag;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SubscriptionPurchaseFailure)) {
            return false;
        }
        SubscriptionPurchaseFailure that = (SubscriptionPurchaseFailure) other;
        return this.product.equals(that.product) && this.sandboxEnabled == that.sandboxEnabled
                && this.restartPurchaseAvailable == that.restartPurchaseAvailable
                && java.util.Objects.equals(this.listener, that.listener) && this.flag == that.flag;
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(this.product, this.sandboxEnabled, this.restartPurchaseAvailable, this.listener, this.flag);
    }

    @Override
    public final String toString() {
        return "SubscriptionPurchaseFailure(product=" + this.product + ", sandboxEnabled=" + this.sandboxEnabled
                + ", restartPurchaseAvailable=" + this.restartPurchaseAvailable + ", listener=" + this.listener
                + ", flag=" + this.flag + ')';
    }
}
