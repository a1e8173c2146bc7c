package app.payment;

/** Parser of the payment-method lists; each method is read by BindingJsonParser. */
public final class SessionStore {
    public final BindingJsonParser methodParser = new BindingJsonParser();
}
