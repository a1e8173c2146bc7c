package app.payment;

/**
 * Holds the checkout controller passed in and adds no behaviour.
 */
public final class CcHolder {
    public final CheckoutController controller;

    public CcHolder(CheckoutController controller) {
        this.controller = controller;
    }
}
