package app.payment;

/**
 * Client for authorized HTTP calls, built by ServiceFactory3 kind 2. The code reads no members of it.
 */
public final class HttpAuthClient {
}
