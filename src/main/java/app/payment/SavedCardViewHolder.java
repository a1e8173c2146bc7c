/*
 * Holds the views of one saved-card row in the pay sheet list: the bank logo, card text,
 * payment-system logo and selection marker. They are looked up once when the row is created, and
 * the holder also keeps the adapter passed in as its listener.
 */
package app.payment;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import payment.sheet.PaySheetAdapter;

import ru.solrolix.app.R;

public final class SavedCardViewHolder extends RecyclerView.ViewHolder {
    public final ImageView bankLogo;
    public final TextView cardInfo;
    public final PaySheetAdapter listener;
    public final ImageView paymentSystemLogo;
    public final ImageView selectionMarker;

    public SavedCardViewHolder(ViewGroup viewGroup, PaySheetAdapter paySheetAdapter) {
        // Inflates the saved-card item layout into the parent and passes the result to the private
        // constructor.
        this(PayUiUtils.inflateView(viewGroup, R.layout.sdk_pay_saved_card_item), paySheetAdapter);
    }

    private SavedCardViewHolder(View view, PaySheetAdapter paySheetAdapter) {
        super(view);
        this.listener = paySheetAdapter;
        // Views are looked up once here, and a missing id leaves its field null.
        this.bankLogo = (ImageView) view.findViewById(R.id.sdk_pay_bank_logo);
        this.cardInfo = (TextView) view.findViewById(R.id.sdk_pay_card_info);
        this.paymentSystemLogo = (ImageView) view.findViewById(R.id.sdk_pay_payment_system_logo);
        this.selectionMarker = (ImageView) view.findViewById(R.id.sdk_pay_selection_marker);
    }
}
