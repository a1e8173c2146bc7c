package app.pay.actions;

/**
 * Subscription purchase status as the Dart side receives it; named as the SDK's statuses.
 */
public enum LocalSubscriptionStatus {
    ACTIVE,
    PAUSED,
    TERMINATED,
    CLOSED,
    REJECTED;
}
