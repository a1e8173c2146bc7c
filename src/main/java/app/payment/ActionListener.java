package app.payment;

/**
 * The type of NoOpListener2.
 * It is the purchase option of an active purchase (see PurchaseSource).
 */
public interface ActionListener extends PurchaseSource, PurchaseStrategy, PurchaseOptions {
}
