package app.payment;

/**
 * Mapper for invoice replies, built by ServiceFactory3 kind 9. The code reads no members of it.
 */
public final class InvoiceMapper {
}
