package app.payment;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.functions.Function1;
import kotlin.Lazy;
import kotlin.LazyKt;
import android.view.ViewGroup;

import ru.solrolix.app.R;

public final class SberPayViewHolder2 extends RecyclerView.ViewHolder {
  public final Function1 listener;

  public final Lazy subscription;

  public SberPayViewHolder2(ViewGroup viewGroup, Function1 listener) {
    super(PayUiUtils.inflateView(viewGroup, R.layout.sdk_pay_payment_method_sber_pay_item));
    listener.getClass();
    this.listener = listener;
    // The provider receives this before the constructor ends. The listener is assigned first, so
    // it is already set by then.
    LazyProvider provider = new LazyProvider(7, this);
    this.subscription = LazyKt.lazy(provider);
  }
}
