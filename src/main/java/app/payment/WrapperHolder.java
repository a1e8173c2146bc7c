/*
 * Holds one PaymentWrapper, set at construction and never reassigned.
 */
package app.payment;

public final class WrapperHolder {
    public final PaymentWrapper wrapper;

    public WrapperHolder(PaymentWrapper wrapper) {
        this.wrapper = wrapper;
    }
}
