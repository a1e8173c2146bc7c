package app.payment;

/**
 * Store for the session token, built by ObjectFactory kind 9. The purchase store is one too: its
 * token, user and session caches and its products are what a 401 reply clears (ConfigTask kind
 * 5). A TokenStore built by ObjectFactory holds none of them.
 */
public class TokenStore {
    public final PendingRef tokenCache;
    public final PendingResultRef userCache;
    public final SelectionHolder sessionCache;
    public final ProductsHolder productsHolder;

    public TokenStore() {
        this(null, null, null, null);
    }

    public TokenStore(PendingRef tokenCache, PendingResultRef userCache, SelectionHolder sessionCache, ProductsHolder productsHolder) {
        this.tokenCache = tokenCache;
        this.userCache = userCache;
        this.sessionCache = sessionCache;
        this.productsHolder = productsHolder;
    }
}
