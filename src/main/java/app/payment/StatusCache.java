package app.payment;

/**
 * Keeps the last payment status for the status interactor. The code reads no members of it.
 */
public final class StatusCache {
}
