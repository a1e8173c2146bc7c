package app.payment;

import java.io.Serializable;
import java.lang.ref.WeakReference;

import androidx.fragment.app.FragmentManager;

import ru.rustore.sdk.pay.model.PurchaseId;

/**
 * Waits for the back stack that the navigator pops to empty, then shows the screen the navigator
 * asked for: the purchase status (kind 0, args a PurchaseId) or the purchase result (kind 1, args
 * a PurchaseResult). It listens once.
 */
public final class WeakCallbackHolder implements FragmentManager.OnBackStackChangedListener {
    public final int kind;
    public final FragmentManager calValue;
    /**
     * The callback is held weakly, so this holder does not keep it alive and get() may return null
     * once it is collected.
     */
    public final WeakReference weakCallback;
    public final Serializable args;

    public WeakCallbackHolder(FragmentManager calValue, WeakReference weakCallback, Serializable args, int kind) {
        this.kind = kind;
        this.calValue = calValue;
        this.weakCallback = weakCallback;
        this.args = args;
    }

    @Override
    public final void onBackStackChanged() {
        if (calValue.getBackStackEntryCount() != 0) {
            return;
        }
        calValue.removeOnBackStackChangedListener(this);
        PaymentScreenNavigator navigator = (PaymentScreenNavigator) weakCallback.get();
        if (navigator == null) {
            return;
        }
        if (kind == 0) {
            navigator.showPurchaseStatus((PurchaseId) args);
        } else {
            navigator.showPurchaseResult((PurchaseResult) args, false);
        }
    }
}
