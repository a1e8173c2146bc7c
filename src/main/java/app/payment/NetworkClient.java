package app.payment;

/**
 * The HTTP client the payment request factory sends requests with. The code reads no members of it.
 */
public final class NetworkClient {
}
