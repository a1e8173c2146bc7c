package app.payment;

/**
 * Mapper for payment requests, built by ServiceFactory3 kind 1. The code reads no members of it.
 */
public final class PaymentRequestMapper {
}
