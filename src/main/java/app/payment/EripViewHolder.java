/*
 * Holds one recycler row. It inflates the sdk_pay_erip_item layout into the given parent and keeps
 * the row's content layout and selection marker, together with the pay sheet adapter.
 */
package app.payment;

import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import payment.sheet.PaySheetAdapter;
import ru.solrolix.app.R;

public final class EripViewHolder extends RecyclerView.ViewHolder {
  public final LinearLayout contentLayout;

  public final ImageView selectionMarker;

  public final PaySheetAdapter selection;

  public EripViewHolder(ViewGroup viewGroup, PaySheetAdapter adapter) {
    super(PayUiUtils.inflateView(viewGroup, R.layout.sdk_pay_erip_item));
    // A null adapter throws NullPointerException before any view lookup.
    adapter.getClass();
    this.selection = adapter;
    this.contentLayout = (LinearLayout) this.itemView.findViewById(
      R.id.sdk_pay_erip_item_content_layout);
    this.selectionMarker = (ImageView) this.itemView.findViewById(
      R.id.sdk_pay_selection_marker);
  }
}
