/*
 * Holds the views of one SberPay row in the pay sheet list, namely its content layout, selection
 * marker and icon, found once at creation, plus the adapter passed in as its listener.
 */
package app.payment;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import payment.sheet.PaySheetAdapter;

import ru.solrolix.app.R;

public final class SberPayViewHolder extends RecyclerView.ViewHolder {
    public final LinearLayout contentLayout;
    public final PaySheetAdapter listener;
    public final ImageView selectionMarker;
    public final ImageView sberPayIcon;

    public SberPayViewHolder(ViewGroup viewGroup, PaySheetAdapter paySheetAdapter) {
        // Inflates the SberPay item layout into the parent before the private constructor binds
        // the views.
        this(PayUiUtils.inflateView(viewGroup, R.layout.sdk_pay_sber_pay_item), paySheetAdapter);
    }

    private SberPayViewHolder(View view, PaySheetAdapter paySheetAdapter) {
        super(view);
        this.listener = paySheetAdapter;
        this.contentLayout = (LinearLayout) view.findViewById(R.id.sdk_pay_sber_pay_item_content_layout);
        this.selectionMarker = (ImageView) view.findViewById(R.id.sdk_pay_selection_marker);
        this.sberPayIcon = (ImageView) view.findViewById(R.id.sdk_pay_sber_pay_icon);
    }
}
