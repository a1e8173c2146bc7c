/*
 * Immutable email screen state pairing the entered email with an optional validation error marker;
 * equality, hashing and text form all follow both fields, and either field may be null.
 */
package app.payment;

import ru.rustore.sdk.pay.model.AppUserEmail;

import ru.rustore.sdk.pay.model.AppUserEmail;

public final class EmailContent implements EmailScreenState {
    public final AppUserEmail email;
    public final StateMarker validationError;

    public EmailContent(AppUserEmail email, StateMarker validationError) {
        this.email = email;
        this.validationError = validationError;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EmailContent)) return false;
        EmailContent that = (EmailContent) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.email, that.email)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.validationError, that.validationError)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        AppUserEmail emailHash = this.email;
        // Hash is emailHash * 31 + errorHash, with a null field counting as 0, so two states with
        // equal fields hash alike.
        int hash = (emailHash == null ? 0 : emailHash.hashCode()) * 31;
        StateMarker error = this.validationError;
        return hash + (error != null ? error.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Prints with the prefix Content, not the class name.
        return "Content(email=" + this.email + ", validationError=" + this.validationError + ")";
    }
}
