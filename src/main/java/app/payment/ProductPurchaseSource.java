package app.payment;

/**
 * The purchase option without a preferred purchase type (DefaultStrategy). The purchase sheet
 * creates such a purchase through ProductPurchaseRequest.
 */
public interface ProductPurchaseSource extends PurchaseSource {
}
