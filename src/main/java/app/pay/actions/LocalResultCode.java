package app.pay.actions;

/**
 * Purchase status filter as the Dart side sends it: the product statuses, then the subscription ones.
 */
public enum LocalResultCode {
    INVOICE_CREATED,
    CANCELLED,
    PROCESSING,
    REJECTED,
    CONFIRMED,
    REFUNDED,
    REFUNDING,
    EXECUTING,
    EXPIRED,
    PAID,
    REVERSED,
    ACTIVE,
    PAUSED,
    TERMINATED,
    CLOSED;
}
