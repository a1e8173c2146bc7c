package app.payment;

/**
 * DependencyProvider type 4: publishes payment events on the payment event channel.
 */
public final class PaymentEventPublisher {
    public final EventChannel channel;

    public PaymentEventPublisher(EventChannel channel) {
        channel.getClass();
        this.channel = channel;
    }
}
