package app.payment;

import android.content.Context;

/**
 * ServiceFactory kind 26 (named PaymentSheetState there): what PurchaseStarter keeps for the card
 * payment sheet, built from the request parameters, the wallet mode, the analytics tracker and
 * the result mapper.
 */
public final class CardStore {
    public final PaymentParamsProvider paramsProvider;
    public final WalletStatusProvider walletStatus;
    public final AuthLauncher tracker;
    public final PaymentResultMapper resultMapper;
    public final Context context;

    public CardStore(PaymentParamsProvider paramsProvider, WalletStatusProvider walletStatus, AuthLauncher tracker, PaymentResultMapper resultMapper, Context context) {
        paramsProvider.getClass();
        walletStatus.getClass();
        tracker.getClass();
        resultMapper.getClass();
        this.paramsProvider = paramsProvider;
        this.walletStatus = walletStatus;
        this.tracker = tracker;
        this.resultMapper = resultMapper;
        this.context = context;
    }
}
