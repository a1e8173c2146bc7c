/*
 * Bundles the clock, repository, products holder, config and logger used by payment code into one
 * immutable holder.
 */
package app.payment;

public final class PaymentDependencies {
    public final PaymentClock clock;
    public final PaymentRepository repository;
    public final ProductsHolder session;
    public final PaymentConfig config;
    public final PaymentLogger logger;

    public PaymentDependencies(PaymentClock clock, PaymentRepository repository, ProductsHolder session, PaymentConfig config, PaymentLogger logger) {
        // Each getClass() call rejects a null argument with NullPointerException before any field
        // is set.
        clock.getClass();
        repository.getClass();
        session.getClass();
        config.getClass();
        logger.getClass();
        this.clock = clock;
        this.repository = repository;
        this.session = session;
        this.config = config;
        this.logger = logger;
    }
}
