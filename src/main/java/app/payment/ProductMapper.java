package app.payment;

/**
 * Mapper for product replies, built by ServiceFactory3 kind 11. The code reads no members of it.
 */
public final class ProductMapper {
}
