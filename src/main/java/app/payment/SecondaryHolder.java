package app.payment;

/**
 * The acknowledgement part of the session pair (SessionPair.secondary): its reply's
 * acknowledgementState is read by PaymentSheetLambda kind 4, which only null-checks this holder.
 */
public final class SecondaryHolder {
}
