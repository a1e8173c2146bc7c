/*
 * RecyclerView holder for one SBP row in the pay sheet. It inflates the sdk_pay_sbp_item layout
 * into the parent and keeps the adapter as listener. It also caches the divider, content layout
 * and selection marker views, so later binding needs no lookups.
 */
package app.payment;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import payment.sheet.PaySheetAdapter;
import ru.solrolix.app.R;

public final class SbpItemViewHolder extends RecyclerView.ViewHolder {
    public final PaySheetAdapter listener;
    public final FrameLayout dividerView;
    public final LinearLayout contentLayout;
    public final ImageView selectionMarker;

    public SbpItemViewHolder(ViewGroup parent, PaySheetAdapter paySheetAdapter) {
        super(PayUiUtils.inflateView(parent, R.layout.sdk_pay_sbp_item));
        // The adapter null check can only follow super(), so inflation happens even when the
        // adapter is null.
        paySheetAdapter.getClass();
        View view = this.itemView;
        this.listener = paySheetAdapter;
        this.dividerView = (FrameLayout) view.findViewById(R.id.sdk_pay_sbp_item_divider);
        this.contentLayout = (LinearLayout) view.findViewById(R.id.sdk_pay_sbp_item_content_layout);
        this.selectionMarker = (ImageView) view.findViewById(R.id.sdk_pay_selection_marker);
    }
}
