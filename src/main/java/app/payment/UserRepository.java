package app.payment;

/**
 * The user part of the payment session, one per component; PaymentInteractor receives it
 * (DependencyFactory kind 9) and the mobile-phone payment screen (PaymentViewModel2) keeps it. No
 * caller reads a member of it yet.
 */
public final class UserRepository {
    public UserRepository() {
    }
}
