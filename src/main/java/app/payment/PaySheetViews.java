package app.payment;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

/**
 * A pay sheet's views as PaymentSheetLambda kind 6 binds a PaySheetContentState to them, with the
 * string (r) and resources (p) lookups it calls. Nothing in the code builds one.
 */
public abstract class PaySheetViews extends androidx.fragment.app.Fragment {
    public View contentView;
    public View loadingView;
    public PaymentMethodsAdapter methodsList;
    public View buttonsLayout;
    public View newCardHint;
    public TextView purchaseButtonText;
    public TextView sbpButtonText;
    public TextView sberButtonText;
    public TextView eripButtonText;
    public View basicButtonLayout;
    public View sbpButtonLayout;
    public View sberButtonLayout;
    public View eripButtonLayout;

    public final String r(int resId, Object... formatArgs) {
        return getString(resId, formatArgs);
    }

    public final Resources p() {
        return getResources();
    }
}
