package app.payment;

/**
 * DependencyProvider type 1: logs payment events and passes them to the publisher.
 */
public final class PaymentEventHandler {
    public final EventLogger logger;
    public final PaymentEventPublisher publisher;

    public PaymentEventHandler(EventLogger logger, PaymentEventPublisher publisher) {
        logger.getClass();
        publisher.getClass();
        this.logger = logger;
        this.publisher = publisher;
    }
}
