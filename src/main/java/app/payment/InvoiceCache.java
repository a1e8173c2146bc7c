package app.payment;

/**
 * Session cache for invoices, built by ObjectFactory kind 3. The code reads no members of it.
 */
public final class InvoiceCache {
}
