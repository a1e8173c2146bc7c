package app.payment;

/**
 * The type of NoOpListener2.
 */
public interface ActionListener {
}
