package app.payment;

import android.view.ViewGroup;

import ru.solrolix.app.R;

import app.core.SchedulerHolder;
import app.function.UnaryFunction;
import app.layout.ViewHolder;

public final class SavedCardViewHolder2 extends ViewHolder {
    public final UnaryFunction listener;
    public final SchedulerHolder cardNumberView;
    public final SchedulerHolder expiryView;
    public final SchedulerHolder deleteView;

    public SavedCardViewHolder2(ViewGroup viewGroup, UnaryFunction unaryFunction) {
        super(PayUiUtils.inflateView(viewGroup, R.layout.sdk_pay_payment_method_saved_card_item));
        // The layout is inflated in the super call, before the listener is null-checked.
        unaryFunction.getClass();
        this.listener = unaryFunction;
        // The three holders share this view holder and differ only by the factory index 0, 1 or 2,
        // so keep each index with its field.
        CardViewFactory cardNumberFactory = new CardViewFactory(this, 0);
        this.cardNumberView = new SchedulerHolder(cardNumberFactory);
        CardViewFactory expiryFactory = new CardViewFactory(this, 1);
        this.expiryView = new SchedulerHolder(expiryFactory);
        CardViewFactory deleteFactory = new CardViewFactory(this, 2);
        this.deleteView = new SchedulerHolder(deleteFactory);
    }
}
