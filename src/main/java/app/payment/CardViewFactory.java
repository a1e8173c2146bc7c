/*
 * Finds one child view of a saved-card row when invoked; the id fixed at construction picks which
 * view the holder's itemView is searched for, so one class serves several lookups.
 */
package app.payment;

import kotlin.jvm.internal.Lambda;
import androidx.recyclerview.widget.RecyclerView;
import ru.solrolix.app.R;
import kotlin.jvm.functions.Function0;

public final class CardViewFactory extends Lambda implements Function0 {

    public final int id;
    public final SavedCardViewHolder2 viewHolder;

    public CardViewFactory(SavedCardViewHolder2 v, int type) {
        super(0);
        this.id = type;
        this.viewHolder = v;
    }

    @Override
    public final Object invoke() {
        RecyclerView.ViewHolder holder = this.viewHolder;
        // Id 0 falls out of the switch to the bank icon lookup, id 1 returns the card number view,
        // and any other id, such as 2, takes default and returns the payment system view.
        switch (this.id) {
            default: {
                return holder.itemView.findViewById(R.id.sdk_pay_card_payment_system);
            }
            case 1: {
                return holder.itemView.findViewById(R.id.sdk_pay_card_number);
            }
            case 0:
        }
        return holder.itemView.findViewById(R.id.sdk_pay_card_bank_icon);
    }
}
