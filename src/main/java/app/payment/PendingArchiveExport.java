package app.payment;

/**
 * Holder for a pending export, built by ServiceFactory3 kind 7. The code reads no members of it.
 */
public final class PendingArchiveExport {
}
