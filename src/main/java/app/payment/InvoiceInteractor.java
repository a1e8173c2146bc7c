package app.payment;

/**
 * The application-purchase (invoice) side of the purchase in progress, taken by the SBP-binding view model with its other interactors. It reads nothing from it.
 */
public final class InvoiceInteractor {
}
