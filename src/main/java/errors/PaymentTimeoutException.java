package errors;

/**
 * A payment step that did not answer in time; PurchaseMapper puts it in place of a
 * java.util.concurrent.TimeoutException.
 */
public final class PaymentTimeoutException extends RuntimeException {
}
