/*
 * Row holder for the ERIP payment method: it inflates that item layout into the parent and stores
 * a Function1 listener, which must not be null.
 */
package app.payment;

import kotlin.jvm.functions.Function1;
import android.view.ViewGroup;

import ru.solrolix.app.R;

public final class EripItemViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final Function1 listener;

    public EripItemViewHolder(ViewGroup viewGroup, Function1 listener) {
        super(PayUiUtils.inflateView(viewGroup, R.layout.sdk_pay_payment_method_erip_item));
        listener.getClass();
        this.listener = listener;
    }
}
