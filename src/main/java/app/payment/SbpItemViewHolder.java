package app.payment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import payment.sheet.PaySheetAdapter;
import ru.solrolix.app.R;

/**
 * Holds the views of one SBP row, inflated from sdk_pay_sbp_item.
 */
public final class SbpItemViewHolder extends l1.k1_2 {
    public final PaySheetAdapter listener;
    public final FrameLayout dividerView;
    public final LinearLayout contentLayout;
    public final ImageView selectionMarker;

    public SbpItemViewHolder(ViewGroup parent, PaySheetAdapter paySheetAdapter) {
        // Rejects a null adapter before any view is inflated.
        paySheetAdapter.getClass();
        // The view is inflated first because the base holder is constructed with it.
        View view = PayUiUtils.inflate(parent, R.layout.sdk_pay_sbp_item);
        super(view);
        this.listener = paySheetAdapter;
        this.dividerView = (FrameLayout) view.findViewById(R.id.sdk_pay_sbp_item_divider);
        this.contentLayout = (LinearLayout) view.findViewById(R.id.sdk_pay_sbp_item_content_layout);
        this.selectionMarker = (ImageView) view.findViewById(R.id.sdk_pay_selection_marker);
    }
}
