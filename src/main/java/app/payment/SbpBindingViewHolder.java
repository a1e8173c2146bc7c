/*
 * A RecyclerView row holder for the SBP binding item: it inflates
 * sdk_pay_payment_method_sbp_binding_item into the parent and keeps the Function1 listener. It
 * finds no child views itself; instead, each of its two SchedulerHolder fields wraps an
 * SbpBindingViewLookup that is given this holder and an index.
 */
package app.payment;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.functions.Function1;
import app.util.SchedulerHolder;
import android.view.ViewGroup;

import ru.solrolix.app.R;

public final class SbpBindingViewHolder extends RecyclerView.ViewHolder {

    public final Function1 listener;

    public final SchedulerHolder lazyLogoView;

    public final SchedulerHolder lazyNameView;

    public SbpBindingViewHolder(ViewGroup viewGroup, Function1 listener) {
        super(PayUiUtils.inflateView(viewGroup, R.layout.sdk_pay_payment_method_sbp_binding_item));
        this.listener = listener;
        // Index 0 goes to the lookup stored as lazyLogoView, and index 1 to the one stored as
        // lazyNameView.
        SbpBindingViewLookup logoLookup = new SbpBindingViewLookup(this, 0);
        this.lazyLogoView = new SchedulerHolder(logoLookup);
        SbpBindingViewLookup nameLookup = new SbpBindingViewLookup(this, 1);
        this.lazyNameView = new SchedulerHolder(nameLookup);
    }
}
