package app.payment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;

import ru.solrolix.app.R;

/** Shown once the receipt is sent: the e-mail ("emailValue") it went to. */
public final class ReceiptEmailFragment extends Fragment {
    public final ViewModelLazy viewModel;

    public ReceiptEmailFragment() {
        super(R.layout.sdk_pay_receipt_email_fragment);
        this.viewModel = android.support.v4.media.session.a_2.l(this, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ArgumentViewModel.class),
                new LazyProvider(15, new EmailValueProvider(this, 0)), new EmailValueProvider(this, 1));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        TextView text = view.findViewById(R.id.sdk_pay_receipt_email_text);
        if (text != null) {
            text.setText(getString(R.string.sdk_pay_receipt_sent_text, ((ArgumentViewModel) viewModel.getValue()).email));
        }
    }

    // The view model store under the name the store producer (LazyProvider) asks for it by.
    public final androidx.lifecycle.ViewModelStore resolve() {
        return getViewModelStore();
    }
}
