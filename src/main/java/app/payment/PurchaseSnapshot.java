package app.payment;

/**
 * The active purchase as PaymentViewModel2 reads it: only whether one is set matters there.
 * ActivePurchase is the one implementation.
 */
public interface PurchaseSnapshot {
}
