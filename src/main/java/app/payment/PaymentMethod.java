package app.payment;

/**
 * A way to pay offered on the purchase sheet (new card, saved card, SBP, bank binding, SberPay,
 * mobile phone, ERIP, the provider's cards). Some files name it PaySheetState.
 */
public interface PaymentMethod extends PaySheetState {
}
