/*
 * Abstract base that implements Listener and adds no members of its own.
 */
package app.payment;

public abstract class AbstractPaymentMethod implements Listener {
}
