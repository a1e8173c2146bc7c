package app.payment;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import ru.solrolix.app.R;

/**
 * Looks up a view of an SBP binding row on first use: 0 the bank logo, 1 the bank name.
 */
public final class SbpBindingViewLookup extends Lambda implements Function0 {
    public final RecyclerView.ViewHolder holder;
    public final int kind;

    public SbpBindingViewLookup(RecyclerView.ViewHolder holder, int kind) {
        super(0);
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return this.holder.itemView.findViewById(this.kind == 0 ? R.id.sdk_pay_bank_logo : R.id.sdk_pay_bank_info);
    }
}
