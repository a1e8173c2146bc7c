/*
 * Click handler for the receipt-sending screen, with the tag choosing the action. Tag 0 submits
 * the email field's text, tag 1 leaves email editing while keeping the entered email, and any
 * other tag dismisses the hosting pay sheet. Each branch fetches the view model through the
 * fragment's viewModel holder at click time.
 */
package app.payment;

import android.text.Editable;
import android.view.View;

public final class ClickListener implements View.OnClickListener {
    public final int tag;
    public final ReceiptSendingFragment owner;

    public ClickListener(ReceiptSendingFragment owner, int tag) {
        this.tag = tag;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (tag) {
            case 0: {
                ReceiptSendingFragment fragment = this.owner;
                ReceiptViewModel vm = (ReceiptViewModel) fragment.viewModel.getValue();
                android.widget.EditText editText = fragment.emailInput;
                Editable editable;
                String text;
                // A missing EditText or null Editable yields null, which submitEmail receives
                // unchanged.
                if (editText != null && (editable = editText.getText()) != null) {
                    text = editable.toString();
                } else {
                    text = null;
                }
                vm.submitEmail(text);
                return;
            }
            case 1: {
                ReceiptViewModel vm = (ReceiptViewModel) this.owner.viewModel.getValue();
                Object lastContent = vm.state.value;
                // Only an EmailEditingState is replaced, with an EmailContent carrying its email.
                // In any other state the click does nothing.
                EmailEditingState contract = lastContent instanceof EmailEditingState ? (EmailEditingState) lastContent : null;
                if (contract != null) {
                    vm.state.setValue(new EmailContent(contract.email, null));
                }
                return;
            }
            default: {
                ReceiptViewModel vm = (ReceiptViewModel) this.owner.viewModel.getValue();
                PaySheetFragment flowDelegate = vm.navigation.host;
                // Does nothing when no sheet is attached.
                if (flowDelegate != null) {
                    flowDelegate.dismiss();
                }
                return;
            }
        }
    }
}
