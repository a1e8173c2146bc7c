package app.payment;

/**
 * A step of the mobile-phone payment form, as PhoneSubmit is one.
 */
public interface PhoneStep {
}
