/*
 * Holds one coupon row of a recycler list. It inflates the coupon item layout and looks up the
 * row's views once, so binding can fill the nominal, time interval, badge, icon and switch without
 * searching the view tree again. The listener it is given is kept for the row's actions.
 */
package app.payment;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.functions.Function1;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import ru.solrolix.app.R;
import ru.rustore.sdk.pay.internal.presentation.ui.view.SdkPaySwitchView;

/**
 * A coupon row of the sheet's coupon list; PaymentMethodsAdapter mode 1 binds it.
 */
public final class CouponViewHolder extends RecyclerView.ViewHolder {

    /** The coupon list's action (a PaymentActionAdapter). */
    public final Function1 listener;

    public final View container;

    public final View iconBackground;

    public final ImageView iconView;

    public final TextView nominalView;

    public final TextView timeIntervalView;

    public final TextView badgeView;

    public final SdkPaySwitchView switchView;

    public CouponViewHolder(ViewGroup viewGroup, Function1 listener) {
        // The parent is passed only for its layout params, and attachToRoot is false because
        // RecyclerView adds the row to the list itself.
        super(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.sdk_pay_coupon_item, viewGroup, false));
        this.listener = listener;
        this.container = this.itemView.findViewById(R.id.sdk_pay_coupon_container);
        this.iconBackground = this.itemView.findViewById(R.id.sdk_pay_coupon_icon_background);
        this.iconView = (ImageView) this.itemView.findViewById(R.id.sdk_pay_coupon_icon);
        this.nominalView = (TextView) this.itemView.findViewById(R.id.sdk_pay_coupon_nominal);
        this.timeIntervalView = (TextView) this.itemView.findViewById(R.id.sdk_pay_coupon_time_interval);
        this.badgeView = (TextView) this.itemView.findViewById(R.id.sdk_pay_coupon_badge);
        // The view with this id must be the custom switch view, or this cast fails when the row is
        // built.
        this.switchView = (SdkPaySwitchView) this.itemView.findViewById(R.id.sdk_pay_coupon_switch);
    }
}
