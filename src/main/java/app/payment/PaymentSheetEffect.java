package app.payment;

/**
 * The bonuses block of the purchase sheet.
 */
public interface PaymentSheetEffect {
}
