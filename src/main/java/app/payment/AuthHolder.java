package app.payment;

/**
 * The sign-in parts of the payment session: the token store, the auth HTTP client, the auth-state
 * store, the user session and the credentials (ProviderFactory kind 12). The constructor takes them
 * in that order.
 * Some part types are the holders PaymentComponent picks by role for this factory (see there).
 */
public final class AuthHolder {
    public final TokenStore authSource;
    public final HttpAuthClient authClient;
    public final AuthStateStore authStorage;
    public final UserSessionHolder authState;
    public final CredentialsHolder authConfig;

    public AuthHolder(TokenStore authSource, HttpAuthClient authClient, AuthStateStore authStorage, UserSessionHolder authState, CredentialsHolder authConfig) {
        this.authSource = authSource;
        this.authClient = authClient;
        this.authStorage = authStorage;
        this.authState = authState;
        this.authConfig = authConfig;
    }
}
