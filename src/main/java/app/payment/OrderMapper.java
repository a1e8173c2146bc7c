package app.payment;

/**
 * Mapper for order replies, built by ServiceFactory3 kind 14. The code reads no members of it.
 */
public final class OrderMapper {
}
