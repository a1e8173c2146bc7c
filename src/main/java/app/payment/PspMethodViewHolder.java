package app.payment;

import android.view.ViewGroup;

import functions.UnaryFunction;
import ru.solrolix.app.R;

/**
 * Row for a PSP payment method. The listener is null-checked only after the layout has been
 * inflated.
 */
public final class PspMethodViewHolder extends app.layout.ViewHolderBase {
    public final UnaryFunction listener;

    public PspMethodViewHolder(ViewGroup viewGroup, UnaryFunction listener) {
        super(PayUiUtils.inflateView(viewGroup, R.layout.sdk_pay_payment_method_psp_binding_item));
        listener.getClass();
        this.listener = listener;
    }
}
