package app.payment;

/**
 * The SBP bank-app list as the billing server gives it: the request runs on account's client and
 * PaymentSheetLambda kind 17 parses the reply's "body" into BankAppDto (wallet is that parser).
 */
public final class AccountHolder {
    // A guess: the first commit does not hold the list's path, so it follows the other api/v1 ones.
    public static final String BANK_APPS_PATH = "api/v1/sbp/banks";

    public final AccountStore account;
    public final StateMarker wallet;

    public AccountHolder(AccountStore account, StateMarker wallet) {
        // Only account is null-checked; wallet may be null.
        account.getClass();
        this.account = account;
        this.wallet = wallet;
    }

    // Nothing is requested until the returned single is subscribed.
    public final single.SingleSource load() {
        single.SingleTransform response = this.account.executor.execute(new GetPurchaseRequest(BANK_APPS_PATH, kotlin.collections.MapsKt.emptyMap()));
        return reactive.CloseableUtils.map(response, new PaymentSheetLambda(17, this));
    }
}
