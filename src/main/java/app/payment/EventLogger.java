package app.payment;

/**
 * Logs the payment events the event handler sees. The code reads no members of it.
 */
public final class EventLogger {
}
