package app.payment;

import ru.rustore.sdk.pay.model.Url;

/**
 * Gives the authorization URL the result screen opens for an unauthorized user (see
 * UrlResolver2.authUrl, which also clears the stored payment state).
 */
public final class AuthUrlProvider {
    public final UrlResolver2 resolver;

    public AuthUrlProvider(UrlResolver2 resolver) {
        resolver.getClass();
        this.resolver = resolver;
    }

    public final Url getAuthUrl() {
        return this.resolver.authUrl();
    }
}
