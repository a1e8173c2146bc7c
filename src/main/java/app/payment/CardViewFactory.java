package app.payment;

import app.layout.k1_2;
import ru.solrolix.app.R;
import t5.a_2;
import u5.j_2;

public final class CardViewFactory extends j_2 implements a_2 {

    public final int id;
    public final SavedCardViewHolder2 viewHolder;

    public CardViewFactory(SavedCardViewHolder2 v, int type) {
        super(0);
        this.id = type;
        this.viewHolder = v;
    }

    @Override
    public final Object c() {
        // Each call looks the view up again; findViewById returns null when the id is absent.
        k1_2 holder = this.viewHolder;
        switch (this.id) {
            default: {
                return holder.a.findViewById(R.id.sdk_pay_card_payment_system);
            }
            case 1: {
                return holder.a.findViewById(R.id.sdk_pay_card_number);
            }
            case 0:
        }
        return holder.a.findViewById(R.id.sdk_pay_card_bank_icon);
    }
}
