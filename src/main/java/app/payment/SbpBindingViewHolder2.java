/*
 * Holds one bound-bank recycler row. It inflates sdk_pay_sbp_binding_item into the parent and
 * looks up the divider, content layout, bank logo, bank info text, payment system logo and
 * selection marker once. Later binding can then use these fields without further findViewById
 * calls. The pay sheet adapter is kept as listener.
 */
package app.payment;

import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import payment.sheet.PaySheetAdapter;
import ru.solrolix.app.R;

public final class SbpBindingViewHolder2 extends RecyclerView.ViewHolder {
  public final ImageView selectionMarker;

  public final FrameLayout divider;

  public final PaySheetAdapter listener;

  public final TextView bankInfo;

  public final ImageView systemLogo;

  public final ImageView bankLogo;

  public final LinearLayout contentLayout;

  public SbpBindingViewHolder2(ViewGroup viewGroup, PaySheetAdapter adapter) {
    super(PayUiUtils.inflateView(viewGroup, R.layout.sdk_pay_sbp_binding_item));
    // A null adapter throws NullPointerException before any lookup.
    adapter.getClass();
    this.listener = adapter;
    // Each cast assumes the layout declares that id with that view type. A mismatch throws
    // ClassCastException, and a missing id leaves the field null.
    this.divider = (FrameLayout) this.itemView.findViewById(
      R.id.sdk_pay_sbp_binding_item_divider);
    this.contentLayout = (LinearLayout) this.itemView.findViewById(
      R.id.sdk_pay_sbp_binding_item_content_layout);
    this.bankLogo = (ImageView) this.itemView.findViewById(R.id.sdk_pay_bank_logo);
    this.bankInfo = (TextView) this.itemView.findViewById(R.id.sdk_pay_bank_info);
    this.systemLogo = (ImageView) this.itemView.findViewById(
      R.id.sdk_pay_payment_system_logo);
    this.selectionMarker = (ImageView) this.itemView.findViewById(
      R.id.sdk_pay_selection_marker);
  }
}
