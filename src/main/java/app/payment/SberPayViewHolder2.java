package app.payment;

import android.view.ViewGroup;

import app.layout.BaseViewHolder;
import core.SchedulerHolder;
import functions.UnaryFunction;
import ru.solrolix.app.R;

public final class SberPayViewHolder2 extends BaseViewHolder {
  public final UnaryFunction listener;

  public final SchedulerHolder subscription;

  public SberPayViewHolder2(ViewGroup viewGroup, UnaryFunction listener) {
    super(PayUiUtils.inflateView(viewGroup, R.layout.sdk_pay_payment_method_sber_pay_item));
    listener.getClass();
    this.listener = listener;
    // The provider receives this before the constructor ends. The listener is assigned first, so
    // it is already set by then.
    LazyProvider provider = new LazyProvider(7, this);
    this.subscription = new SchedulerHolder(provider);
  }
}
