package app.payment;

/**
 * Reader of the purchase-creation reply: its body.purchaseId becomes a PurchaseIdDto (ResponseMapper
 * cases 0 and 1 read it through this parser).
 */
public final class PurchaseResponseParser {
}
