/*
 * Wraps one required Credentials value; a null argument throws NullPointerException.
 */
package app.payment;

public final class CredentialsHolder {
    public final Credentials credentials;

    public CredentialsHolder(Credentials credentials) {
        credentials.getClass();
        this.credentials = credentials;
    }
}
