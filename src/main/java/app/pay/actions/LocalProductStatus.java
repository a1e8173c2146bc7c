package app.pay.actions;

/**
 * Product purchase status as the Dart side receives it; named as the SDK's statuses.
 */
public enum LocalProductStatus {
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
    REVERSED;
}
