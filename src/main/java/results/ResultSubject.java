package results;

/**
 * The pending result of a started purchase (PurchaseStarter.startPurchase): a tasks.PendingResult.
 */
public final class ResultSubject extends tasks.PendingResult {
}
