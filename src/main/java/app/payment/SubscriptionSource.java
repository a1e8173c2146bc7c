package app.payment;

/**
 * A purchase option with a preferred purchase type (OneStepStrategy, NoOpListener2). The purchase
 * sheet creates such a purchase through SubscriptionPurchaseRequest, which sends the type.
 */
public interface SubscriptionSource extends PurchaseSource {
}
