package app.payment;

/**
 * Supplies the headers of payment requests. The code reads no members of it.
 */
public final class RequestHeadersProvider {
}
