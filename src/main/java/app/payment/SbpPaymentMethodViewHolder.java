/*
 * RecyclerView row whose item view is inflated from the SBP payment-method layout into the given
 * parent. It stores the required Function1 listener, which is null-checked only after inflation.
 */
package app.payment;

import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;

import ru.solrolix.app.R;

public final class SbpPaymentMethodViewHolder extends RecyclerView.ViewHolder {
    public final kotlin.jvm.functions.Function1 listener;

    public SbpPaymentMethodViewHolder(ViewGroup viewGroup, kotlin.jvm.functions.Function1 listener) {
        super(PayUiUtils.inflateView(viewGroup, R.layout.sdk_pay_payment_method_sbp_item));
        listener.getClass();
        this.listener = listener;
    }
}
