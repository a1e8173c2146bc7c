/*
 * Holds one payment-method recycler row. It inflates sdk_pay_payment_method_sber_pay_item, keeps
 * the click listener function, and builds a SchedulerHolder around a kind 7 LazyProvider that is
 * given this holder.
 */
package app.payment;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.functions.Function1;
import app.util.SchedulerHolder;
import android.view.ViewGroup;

import ru.solrolix.app.R;

public final class SberPayViewHolder2 extends RecyclerView.ViewHolder {
  public final Function1 listener;

  public final SchedulerHolder subscription;
  // itemView under the name the icon lookup (LazyProvider kind 7) reads it by.
  public final android.view.View view;

  public SberPayViewHolder2(ViewGroup viewGroup, Function1 listener) {
    super(PayUiUtils.inflateView(viewGroup, R.layout.sdk_pay_payment_method_sber_pay_item));
    // A null listener throws NullPointerException before any field is set.
    listener.getClass();
    this.listener = listener;
    // Assigned before the provider is created from this holder, so view is already set whenever
    // the provider reads it.
    this.view = this.itemView;
    LazyProvider provider = new LazyProvider(7, this);
    this.subscription = new SchedulerHolder(provider);
  }
}
