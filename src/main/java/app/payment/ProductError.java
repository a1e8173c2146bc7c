package app.payment;

/**
 * The saved-card screen state after the payment could not be prepared.
 */
public final class ProductError implements Listener {
}
