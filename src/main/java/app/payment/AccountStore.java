package app.payment;

/**
 * The account part AccountHolder requires: the authorised client that the bank-app list is
 * requested through.
 */
public class AccountStore {
    public final RequestExecutor executor;

    public AccountStore(RequestExecutor executor) {
        executor.getClass();
        this.executor = executor;
    }
}
