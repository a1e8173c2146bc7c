package app.payment;

import android.view.ViewGroup;

import app.layout.ItemViewHolder;
import i5.SchedulerHolder;
import ru.solrolix.app.R;
import t5.UnaryFunction;

public final class SbpBindingViewHolder extends ItemViewHolder {

    public final UnaryFunction listener;

    public final SchedulerHolder lazyLogoView;

    public final SchedulerHolder lazyNameView;

    public SbpBindingViewHolder(ViewGroup viewGroup, UnaryFunction listener) {
        super(PayUiUtils.inflateView(viewGroup, R.layout.sdk_pay_payment_method_sbp_binding_item));
        this.listener = listener;
        // Index 0 goes to lazyLogoView and index 1 to lazyNameView; swapping the numbers swaps
        // which holder each field gets.
        SbpBindingViewLookup logoLookup = new SbpBindingViewLookup(this, 0);
        this.lazyLogoView = new SchedulerHolder(logoLookup);
        SbpBindingViewLookup nameLookup = new SbpBindingViewLookup(this, 1);
        this.lazyNameView = new SchedulerHolder(nameLookup);
    }
}
