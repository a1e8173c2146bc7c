package app.payment;

/**
 * The type of DefaultPayHandler.
 */
public interface PayHandler {
}
