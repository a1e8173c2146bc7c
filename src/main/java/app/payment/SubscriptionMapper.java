package app.payment;

/** The subscriptions list parser; the parsing itself is PaymentSheetLambda kind 1. */
public final class SubscriptionMapper {
}
