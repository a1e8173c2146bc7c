package app.payment;

/**
 * Holder that the new-card and mobile-phone flows take for their success redirect. The redirect
 * URL itself is a constant in the flows; this only has to be present.
 */
public final class PaymentInfoHolder {
    public final RepositoryHolder settings;
    // The same settings, under the name the redirect checks read them by.
    public final RepositoryHolder config;

    public PaymentInfoHolder(RepositoryHolder settings) {
        settings.getClass();
        this.settings = settings;
        this.config = settings;
    }
}
