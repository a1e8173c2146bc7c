package app.payment;

import android.view.ViewGroup;

import ru.solrolix.app.R;

public final class SbpPaymentMethodViewHolder extends l1.k1_2 {
    public final t5.l_2 listener;

    /**
     * Inflates the SBP item layout before the listener null check runs.
     */
    public SbpPaymentMethodViewHolder(ViewGroup viewGroup, t5.l_2 listener) {
        super(PayUiUtils.inflateView(viewGroup, R.layout.sdk_pay_payment_method_sbp_item));
        listener.getClass();
        this.listener = listener;
    }
}
