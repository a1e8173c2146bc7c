package app.payment;

/**
 * The host-app facts of the payment session, one per component; PaymentInteractor receives it
 * (DependencyFactory kind 9). No caller reads a member of it yet.
 */
public final class AppInfoProvider {
    public AppInfoProvider() {
    }
}
