package app.payment;

import android.view.ViewGroup;

import functions.UnaryFunction;
import ru.solrolix.app.R;

/**
 * Row for an ERIP payment method. The listener is null-checked only after the layout has been
 * inflated.
 */
public final class EripItemViewHolder extends app.layout.ViewHolderBase {
    public final UnaryFunction listener;

    public EripItemViewHolder(ViewGroup viewGroup, UnaryFunction listener) {
        super(PayUiUtils.inflateView(viewGroup, R.layout.sdk_pay_payment_method_erip_item));
        listener.getClass();
        this.listener = listener;
    }
}
