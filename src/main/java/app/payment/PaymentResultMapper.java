package app.payment;

/**
 * Mapper of payment results that the card sheet's store (CardStore) keeps. The code reads no
 * members of it.
 */
public final class PaymentResultMapper {
}
