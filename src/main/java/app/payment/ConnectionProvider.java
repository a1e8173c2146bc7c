package app.payment;

/**
 * Source of the network connection state for the connection checker. The code reads no members of it.
 */
public final class ConnectionProvider {
}
