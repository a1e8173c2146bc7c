package app.payment;

/**
 * Mapper for bank replies, built by ServiceFactory3 kind 22. The code reads no members of it.
 */
public final class BankMapper {
}
