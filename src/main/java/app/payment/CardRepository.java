package app.payment;

/**
 * The last of PurchaseStarter's parts; the purchase start keeps it and reads no member of it.
 */
public final class CardRepository {
}
