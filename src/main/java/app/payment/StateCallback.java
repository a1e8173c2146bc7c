package app.payment;

/**
 * Set on the state store through StateSetter.setCallback; NoOpStateCallback is the instance that
 * does nothing.
 */
public interface StateCallback {
}
