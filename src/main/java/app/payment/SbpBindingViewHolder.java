package app.payment;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.functions.Function1;
import kotlin.Lazy;
import kotlin.LazyKt;
import android.view.ViewGroup;

import ru.solrolix.app.R;

public final class SbpBindingViewHolder extends RecyclerView.ViewHolder {

    public final Function1 listener;

    public final Lazy lazyLogoView;

    public final Lazy lazyNameView;

    public SbpBindingViewHolder(ViewGroup viewGroup, Function1 listener) {
        super(PayUiUtils.inflateView(viewGroup, R.layout.sdk_pay_payment_method_sbp_binding_item));
        this.listener = listener;
        // Index 0 goes to lazyLogoView and index 1 to lazyNameView; swapping the numbers swaps
        // which holder each field gets.
        SbpBindingViewLookup logoLookup = new SbpBindingViewLookup(this, 0);
        this.lazyLogoView = LazyKt.lazy(logoLookup);
        SbpBindingViewLookup nameLookup = new SbpBindingViewLookup(this, 1);
        this.lazyNameView = LazyKt.lazy(nameLookup);
    }
}
