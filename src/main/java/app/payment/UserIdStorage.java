package app.payment;

/**
 * What the anonymous session needs: the token request and its parser (pairHolder), the ref that
 * keeps the anonymous session, the key for the local user id and the preferences it is kept in.
 */
public final class UserIdStorage {
    public final PairHolder pairHolder;
    public final PendingRef pendingRef;
    public final SecretKeyProvider secretKeyProvider;
    public final PreferencesStorage userPreferences;
    // userPreferences under the name the session set-up reads it by.
    public final PreferencesStorage preferencesHolder;

    public UserIdStorage(PairHolder pairHolder, PendingRef pendingRef, SecretKeyProvider secretKeyProvider, PreferencesStorage userPreferences) {
        pairHolder.getClass();
        pendingRef.getClass();
        secretKeyProvider.getClass();
        userPreferences.getClass();
        this.pairHolder = pairHolder;
        this.pendingRef = pendingRef;
        this.secretKeyProvider = secretKeyProvider;
        this.userPreferences = userPreferences;
        this.preferencesHolder = userPreferences;
    }
}
