/*
 * RecyclerView row for adding a new card: it inflates the new-card item layout into the parent and
 * keeps a non-null listener function.
 */
package app.payment;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.functions.Function1;
import android.view.ViewGroup;

import ru.solrolix.app.R;

public final class NewCardViewHolder extends RecyclerView.ViewHolder {

    public final Function1 listener;

    public NewCardViewHolder(ViewGroup parent, Function1 listener) {
        super(PayUiUtils.inflate(parent, R.layout.sdk_pay_payment_method_new_card_item));
        listener.getClass();
        this.listener = listener;
    }
}
