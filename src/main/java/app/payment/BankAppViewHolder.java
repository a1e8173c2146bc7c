/*
 * A RecyclerView row holder for one bank app entry: the constructor inflates sdk_pay_bank_app_item
 * into the parent through PayUiUtils.inflateView, finds the logo ImageView and the name TextView
 * once, and keeps the PaySheetAdapter as the listener.
 */
package app.payment;

import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import payment.sheet.PaySheetAdapter;
import ru.solrolix.app.R;

public final class BankAppViewHolder extends RecyclerView.ViewHolder {

    public final PaySheetAdapter listener;

    public final ImageView logoView;

    public final TextView nameView;

    public BankAppViewHolder(ViewGroup viewGroup, PaySheetAdapter paySheetAdapter) {
        super(PayUiUtils.inflateView(viewGroup, R.layout.sdk_pay_bank_app_item));
        this.listener = paySheetAdapter;
        this.logoView = (ImageView) this.itemView.findViewById(R.id.sdk_pay_bank_app_logo);
        this.nameView = (TextView) this.itemView.findViewById(R.id.sdk_pay_bank_app_name);
    }
}
