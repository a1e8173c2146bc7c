package app.payment;

/**
 * A card payment (new or saved card), finished on the bank's page.
 */
public interface CardPayment extends PaymentType {
}
