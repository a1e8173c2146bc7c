package app.payment;

/**
 * Base of the outcomes that the purchase result screen shows (purchase successes, failures and
 * bank-app errors); the screen's view model holds one and its binders switch on the subtype.
 */
public abstract class PaymentOutcome {
}
