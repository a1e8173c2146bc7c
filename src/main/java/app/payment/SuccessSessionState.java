/*
 * InitialState variant carrying a non-null PaymentWebConfig; its equality, hash and text all
 * derive from that config.
 */
package app.payment;

public final class SuccessSessionState extends InitialState {

    public final PaymentWebConfig session;

    public SuccessSessionState(PaymentWebConfig paymentWebConfig) {
        // Rejects a null config with NullPointerException, which lets hashCode call
        // session.hashCode without a null check.
        paymentWebConfig.getClass();
        this.session = paymentWebConfig;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SuccessSessionState)) {
            return false;
        }
        SuccessSessionState successSessionState = (SuccessSessionState) o;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.session, successSessionState.session)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.session.hashCode();
    }

    @Override
    public String toString() {
        return "Success(session=" + this.session + ")";
    }
}
