package app.payment;

import ru.rustore.sdk.pay.model.AppUserEmail;

/** Sending the receipt to email failed; retry goes back to the form with it. */
public final class EmailEditingState implements EmailScreenState {
    public final AppUserEmail email;

    public EmailEditingState(AppUserEmail email) {
        this.email = email;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof EmailEditingState && kotlin.jvm.internal.Intrinsics.areEqual(email, ((EmailEditingState) other).email));
    }

    @Override
    public final int hashCode() {
        return email == null ? 0 : email.hashCode();
    }

    @Override
    public final String toString() {
        return "Error(email=" + email + ")";
    }
}
