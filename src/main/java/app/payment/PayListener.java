package app.payment;

/**
 * The type of NoOpPayListener.
 */
public interface PayListener {
}
