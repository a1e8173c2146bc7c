/*
 * Handles taps on the payment screen: a listener built with type 0 dismisses the dialog fragment
 * that hosts the payment, and any other type asks the current SelectionViewModel to refresh.
 */
package app.payment;

import android.view.View;

public final class ActionClickListener2 implements View.OnClickListener {
    public final int type;
    public final PaymentScreenHolder screen;

    public ActionClickListener2(PaymentScreenHolder paymentScreenHolder, int i) {
        this.type = i;
        this.screen = paymentScreenHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Both paths read screen.selectionStore.getValue() at click time, so the view model used
        // is whichever one the store holds when the tap happens, not when the listener was built.
        switch (this.type) {
            case 0:
                androidx.fragment.app.DialogFragment host = ((PaymentHolder) ((SelectionViewModel) this.screen.selectionStore.getValue()).components.paymentHolder.getValue()).store.host;
                if (host != null) {
                    host.dismiss();
                }
                break;
            case 1:
                ((SelectionViewModel) this.screen.selectionStore.getValue()).refresh();
                break;
            case 2:
                ((SelectionViewModel) this.screen.selectionStore.getValue()).refresh();
                break;
            case 3:
                ((SelectionViewModel) this.screen.selectionStore.getValue()).refresh();
                break;
            default:
                ((SelectionViewModel) this.screen.selectionStore.getValue()).refresh();
                break;
        }
    }
}
