package app.payment;

/**
 * The purchase option an active purchase was started with (PayActionHandler): a preferred
 * purchase type, one-step (OneStepStrategy) or two-step (NoOpListener2), which the purchase sheet
 * creates through the preferred-type request (SubscriptionSource), or none (DefaultStrategy), which
 * it creates through the plain product request (ProductPurchaseSource). See
 * PurchaseCreationViewModel.
 */
public interface PurchaseSource {
}
