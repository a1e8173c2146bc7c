/*
 * Row view for the mobile-phone payment method: it inflates the item layout into the given parent
 * and keeps the listener it was handed.
 */
package app.payment;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.functions.Function1;
import android.view.ViewGroup;

import ru.solrolix.app.R;

/** Row for the mobile phone payment method. */
public final class SimplePaymentMethodViewHolder extends RecyclerView.ViewHolder {

    public final Function1 listener;

    public SimplePaymentMethodViewHolder(ViewGroup parent, Function1 listener) {
        super(PayUiUtils.inflateView(parent, R.layout.sdk_pay_payment_method_mobile_phone_item));
        // Rejects a null listener at construction.
        listener.getClass();
        this.listener = listener;
    }
}
