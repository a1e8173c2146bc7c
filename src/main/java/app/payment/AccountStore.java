package app.payment;

/**
 * The account part AccountHolder requires. Nothing reads members of it.
 */
public class AccountStore {
}
