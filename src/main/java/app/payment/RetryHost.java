package app.payment;

import java.util.ArrayList;

import observable.ObservableValue;
import ru.rustore.sdk.pay.model.PurchaseId;

/**
 * Checks a card payment's purchase after the payment page is done: it polls the purchase through
 * PurchaseRetryHandler, which retries network failures every five seconds up to the fifth one, and
 * ends in a failure result when the check gives up (showError).
 */
public final class RetryHost {
    public final StorageHolder storage;
    public final NavigatorHolder navigation;
    public final PurchaseTypeUpdater purchaseInfo;
    // The current UiEvent; null before the first poll.
    public final ObservableValue uiState = new ObservableValue(null);
    // Every poll and delayed retry, so that dispose() ends them.
    public final ArrayList subscriptions = new ArrayList();
    // Failed polls so far; PurchaseRetryHandler counts and reads it.
    public int retryCount;

    public RetryHost(StorageHolder storage, NavigatorHolder navigation, PurchaseTypeUpdater purchaseInfo) {
        storage.getClass();
        navigation.getClass();
        purchaseInfo.getClass();
        this.storage = storage;
        this.navigation = navigation;
        this.purchaseInfo = purchaseInfo;
    }

    /** Starts checking the purchase, with a fresh retry count. */
    public final void check(PurchaseId purchaseId) {
        purchaseId.getClass();
        this.retryCount = 0;
        new PurchaseRetryHandler(this, purchaseId, 1).invoke(kotlin.Unit.INSTANCE);
    }

    /** Ends the check: the failure result with the message, for the purchase in progress. */
    public final void showError(String message) {
        this.uiState.setValue(UiEvent.FAILED);
        PurchaseResult result = PaymentRedirectHandler.failureResult(this.purchaseInfo.repository.holder.value, message);
        this.navigation.navigator.showPurchaseResult(result, false);
    }

    /** Stops the poll in progress and any pending retry. */
    public final void dispose() {
        for (Object subscription : this.subscriptions) {
            ((dispatch.Subscription) subscription).dispose();
        }
        this.subscriptions.clear();
    }
}
