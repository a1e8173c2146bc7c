package app.payment;

/**
 * The kind of a purchase, as its "purchase_type" analytics parameter tells it: SimplePurchase 3,
 * NonRenewingPurchase 4, ConsumablePurchase 2.
 */
public interface PaymentMethodType {
}
