package app.payment;

/**
 * Mapper for receipt replies, built by ServiceFactory3 kind 23. The code reads no members of it.
 */
public final class ReceiptMapper {
}
