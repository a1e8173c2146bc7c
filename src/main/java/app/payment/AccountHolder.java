package app.payment;

public final class AccountHolder {
    public final AccountStore account;
    public final StateMarker wallet;

    public AccountHolder(AccountStore account, StateMarker wallet) {
        // Only account is null-checked; wallet may be null.
        account.getClass();
        this.account = account;
        this.wallet = wallet;
    }
}
