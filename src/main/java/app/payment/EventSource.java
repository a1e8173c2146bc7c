package app.payment;

/**
 * A source of payment events; PayEventSource is one.
 */
public interface EventSource {
}
