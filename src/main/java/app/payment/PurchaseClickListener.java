package app.payment;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Click listener of the subscription update screen's buttons. Kinds 0 to 3 are the basic, SBP,
 * SberPay and ERIP buttons; kind 4 is the payment method block.
 *
 * The method the user picks is already made active by the list (setActivePaymentMethod), and the
 * code holds no request that sends it, so a button click ends the screen: the fragment is popped
 * off the back stack. The method block shows or hides the method list.
 */
public final class PurchaseClickListener implements View.OnClickListener {
    public final SubscriptionUpdateFragment host;
    public final int kind;

    public PurchaseClickListener(SubscriptionUpdateFragment host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        if (this.kind == 4) {
            RecyclerView list = this.host.paymentMethodsView;
            if (list != null) {
                list.setVisibility(list.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            }
            return;
        }
        // Without a fragment manager (the screen is already detached) the click does nothing.
        FragmentManager fragmentManager = this.host.isAdded() ? this.host.getParentFragmentManager() : null;
        if (fragmentManager != null) {
            fragmentManager.popBackStack();
        }
    }
}
