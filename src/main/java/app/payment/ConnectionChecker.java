package app.payment;

/**
 * DependencyProvider type 5: checks the connection through the connection provider.
 */
public final class ConnectionChecker {
    public final ConnectionProvider provider;

    public ConnectionChecker(ConnectionProvider provider) {
        provider.getClass();
        this.provider = provider;
    }
}
