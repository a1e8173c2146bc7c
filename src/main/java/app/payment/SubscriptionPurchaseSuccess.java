/*
 * An immutable outcome whose equals, hashCode and toString all cover the same four fields, so two
 * outcomes built from equal parts compare equal and can replace each other as screen state.
 */
package app.payment;

/**
 * Result-screen outcome of a paid subscription: the purchase's record, the user, whether the user
 * block is hidden, and the event handed to the screen's listener (bonuses accrued or not).
 */
public final class SubscriptionPurchaseSuccess extends PaymentOutcome {
    public final PurchaseRecord purchase;
    public final UserProfile user;
    public final boolean flag;
    public final PaymentEvent listener;

    public SubscriptionPurchaseSuccess(PurchaseRecord purchase, UserProfile user, boolean flag, PaymentEvent listener) {
        // Only the purchase is null-checked here; the user and the listener may be null, and
        // equals and hashCode allow for that.
        purchase.getClass();
        this.purchase = purchase;
        this.user = user;
        this.flag = flag;
        this.listener = listener;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SubscriptionPurchaseSuccess)) {
            return false;
        }
        SubscriptionPurchaseSuccess that = (SubscriptionPurchaseSuccess) other;
        // The purchase is compared directly because the constructor ruled out null; Objects.equals
        // covers the nullable user and listener.
        return this.purchase.equals(that.purchase) && java.util.Objects.equals(this.user, that.user)
                && this.flag == that.flag && java.util.Objects.equals(this.listener, that.listener);
    }

    @Override
    public final int hashCode() {
        // Objects.hash boxes the flag and accepts a null user or listener, hashing exactly the
        // fields that equals compares.
        return java.util.Objects.hash(this.purchase, this.user, this.flag, this.listener);
    }

    @Override
    public final String toString() {
        return "SubscriptionPurchaseSuccess(purchase=" + this.purchase + ", user=" + this.user + ", flag=" + this.flag
                + ", listener=" + this.listener + ')';
    }
}
