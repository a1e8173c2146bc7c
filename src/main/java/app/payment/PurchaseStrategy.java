package app.payment;

/**
 * The purchase-type preference a purchase starts with (OneStepStrategy, NoOpListener2 for two-step,
 * DefaultStrategy). Every strategy is an ActionListener, the type PurchaseStarter stores it as.
 */
public interface PurchaseStrategy extends PurchaseOptions {
}
