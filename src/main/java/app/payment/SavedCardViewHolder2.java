/*
 * Recycler view holder for a saved-card row, inflated from the saved-card item layout. It keeps
 * the one-argument callback it is given and builds three SchedulerHolder fields. Each holder is
 * created over a CardViewFactory that receives this view holder and a distinct kind: 0, 1 or 2.
 */
package app.payment;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.functions.Function1;
import app.util.SchedulerHolder;
import android.view.ViewGroup;

import ru.solrolix.app.R;


public final class SavedCardViewHolder2 extends RecyclerView.ViewHolder {
    public final Function1 listener;
    public final SchedulerHolder cardNumberView;
    public final SchedulerHolder expiryView;
    public final SchedulerHolder deleteView;

    public SavedCardViewHolder2(ViewGroup viewGroup, Function1 unaryFunction) {
        // The layout is inflated inside the super call, which must come first, so a null callback
        // is detected only after inflation.
        super(PayUiUtils.inflateView(viewGroup, R.layout.sdk_pay_payment_method_saved_card_item));
        unaryFunction.getClass();
        this.listener = unaryFunction;
        CardViewFactory cardNumberFactory = new CardViewFactory(this, 0);
        this.cardNumberView = new SchedulerHolder(cardNumberFactory);
        CardViewFactory expiryFactory = new CardViewFactory(this, 1);
        this.expiryView = new SchedulerHolder(expiryFactory);
        CardViewFactory deleteFactory = new CardViewFactory(this, 2);
        this.deleteView = new SchedulerHolder(deleteFactory);
    }
}
