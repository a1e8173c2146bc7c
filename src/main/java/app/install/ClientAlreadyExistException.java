/*
 * Signals that an InstallIdentifierClient instance already exists, always with the same fixed
 * message and no cause; equality and hashing depend on the message alone.
 */
package app.install;

import kotlin.jvm.internal.Intrinsics;


public final class ClientAlreadyExistException extends Throwable {
    public final String message;

    public ClientAlreadyExistException() {
        // The message goes to Throwable and is also kept in the field that getMessage returns.
        super("InstallIdentifierClient instance already exist", null);
        this.message ="InstallIdentifierClient instance already exist";
    }

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public Throwable getCause() {
        return null;
    }

    @Override
    public String toString() {
        return "ClientAlreadyExist(message=" + this.getMessage() + ", cause=" + this.getCause() + ")";
    }

    @Override
    public boolean equals(Object O) {
        if (O == this) return true;
        if (!(O instanceof ClientAlreadyExistException)) return false;
        ClientAlreadyExistException other = (ClientAlreadyExistException) O;
        // Intrinsics.areEqual compares null-safely; since the message is fixed, any two instances
        // are equal.
        if (!Intrinsics.areEqual(this.getMessage(), other.getMessage())) return false;
        return true;
    }
    @Override
    public int hashCode() {
        return this.message.hashCode() * 31;
    }


}
