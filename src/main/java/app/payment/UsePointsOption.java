package app.payment;

/**
 * A discount's bonus balance that the user spends (WithdrawalBalance); the payment parameters send
 * "use" for it and "accrue" for any other.
 */
public interface UsePointsOption {
}
