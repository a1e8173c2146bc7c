package app.payment;

/**
 * The purchase-type preference of a started purchase, as PurchaseStarter stores it with the
 * request; every ActionListener is one.
 */
public interface PurchaseOptions {
}
