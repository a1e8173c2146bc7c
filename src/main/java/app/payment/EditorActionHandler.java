package app.payment;

import android.view.KeyEvent;
import android.widget.TextView;

/** The e-mail field's keyboard action sends the receipt, as the send button does. */
public final class EditorActionHandler implements TextView.OnEditorActionListener {
    public final ReceiptSendingFragment fragment;

    public EditorActionHandler(ReceiptSendingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        CharSequence text = view.getText();
        ((ReceiptViewModel) fragment.viewModel.getValue()).submitEmail(text != null ? text.toString() : null);
        return true;
    }
}
