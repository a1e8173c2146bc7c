package app.payment;

import android.view.ViewGroup;

import app.layout.BaseViewHolder;
import functions.UnaryFunction;
import ru.solrolix.app.R;

public final class NewCardViewHolder extends BaseViewHolder {

    public final UnaryFunction listener;

    public NewCardViewHolder(ViewGroup parent, UnaryFunction listener) {
        super(PayUiUtils.inflate(parent, R.layout.sdk_pay_payment_method_new_card_item));
        // This check runs after super has already inflated the layout.
        listener.getClass();
        this.listener = listener;
    }
}
