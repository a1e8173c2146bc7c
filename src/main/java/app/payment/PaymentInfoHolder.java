package app.payment;

/**
 * Holder that the new-card and mobile-phone flows take for their success redirect. The redirect
 * URL itself is a constant in the flows; this only has to be present.
 */
public final class PaymentInfoHolder {
    public final RepositoryHolder settings;

    public PaymentInfoHolder(RepositoryHolder settings) {
        settings.getClass();
        this.settings = settings;
    }
}
