package app.payment;

/**
 * The data of the purchase the pay sheet is opened for: the store of the request that started it
 * (holder.request), replaced each time a new purchase starts.
 */
public final class PaymentData extends PurchaseRequestStore {
}
