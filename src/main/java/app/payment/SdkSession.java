/*
 * Pairs the ClientSettings with the SessionStore; getClass() on each makes a null argument fail at
 * construction with NullPointerException.
 */
package app.payment;

public final class SdkSession {
    public final ClientSettings clientSettings;
    public final SessionStore sessionStore;

    public SdkSession(ClientSettings clientSettings, SessionStore sessionStore) {
        clientSettings.getClass();
        sessionStore.getClass();
        this.clientSettings = clientSettings;
        this.sessionStore = sessionStore;
    }
}
