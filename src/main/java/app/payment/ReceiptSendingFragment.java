/*
 * Runs the receipt e-mail screen: the layout is inflated by Fragment, onViewCreated binds the
 * e-mail field, the send, retry and cancel buttons and the progress and error areas, wires their
 * listeners and subscribes to ReceiptViewModel's stateFlow. onDestroyView undoes the subscription
 * and detaches the text watcher, so the view fields and job are only meaningful between those two
 * calls. The view model is created lazily and first resolved when the subscription starts.
 */
package app.payment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;

import kotlin.jvm.internal.Reflection;
import android.os.Bundle;
import android.support.v4.media.session.a_2;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import rx.operators.SwitchingObserver;
import ru.solrolix.app.R;

public final class ReceiptSendingFragment extends Fragment {

    public LinearLayout emailInputContent;

    public TextInputLayout emailField;

    public TextInputEditText emailInput;

    public Button sendReceiptButton;

    public View progressIndicator;

    public LinearLayout errorMessageContent;

    public LinearLayout errorButtonsContent;

    public Button retryButton;

    public Button cancelButton;

    public InputStyleWatcher emailTextWatcher;

    /**
     * Handle of the state subscription started in L, kept so C can act on it when the view is
     * destroyed.
     */
    public SwitchingObserver job;
    public final ViewModelLazy viewModel;

    public ReceiptSendingFragment() {
        // Fragment inflates this layout itself, so L can look every view up in the view it is
        // handed.
        super(R.layout.sdk_pay_receipt_sending_fragment);
        ScreenArgumentFactory factory = new ScreenArgumentFactory(8, this);
        LazyProvider ownerProducer = new LazyProvider(10, this);
        this.viewModel = a_2.l(this, Reflection.getOrCreateKotlinClass(ReceiptViewModel.class), new LazyProvider(11, ownerProducer), factory);
    }

    @Override
    public final void onDestroyView() {
        C();
    }

    public final void C() {
        super.onDestroyView();
        // job is null if L never ran, so the check avoids a NullPointerException when the view is
        // torn down early.
        SwitchingObserver job = this.job;
        if (job != null) {
            job.b();
        }
        TextView editText = this.emailInput;
        if (editText != null) {
            // Detaches the watcher from the outgoing input so it does not stay attached to an
            // EditText that L replaces on the next view creation.
            editText.removeTextChangedListener(this.emailTextWatcher);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedState) {
        L(view, savedState);
    }

    public final void L(View view, Bundle savedState) {
        this.emailInputContent = view.findViewById(R.id.sdk_pay_email_input_content);
        this.emailField = view.findViewById(R.id.sdk_pay_email_field);
        this.emailInput = view.findViewById(R.id.sdk_pay_email_input);
        this.sendReceiptButton = view.findViewById(R.id.sdk_pay_send_receipt_button);
        this.progressIndicator = view.findViewById(R.id.sdk_pay_receipt_sending_progress_indicator);
        this.errorMessageContent = view.findViewById(R.id.sdk_pay_error_message_content);
        this.errorButtonsContent = view.findViewById(R.id.sdk_pay_error_buttons_content);
        this.retryButton = view.findViewById(R.id.sdk_pay_retry_button);
        this.cancelButton = view.findViewById(R.id.sdk_pay_cancel_button);
        // Resolves a colour resource id from the sdk_pay_stroke_accent attribute, passing the
        // light accent colour as the fallback id; Q throws if the fragment is detached.
        int accentColorResId = PayUiUtils.resolveResourceIdAttr(this.Q(), R.attr.sdk_pay_stroke_accent, R.color.sdk_pay_stroke_accent_light);
        // The watcher needs the field and colour before it is attached to the input below, so it
        // is built first.
        InputStyleWatcher textWatcher = new InputStyleWatcher(this.emailField, this.Q().getColor(accentColorResId));
        this.emailTextWatcher = textWatcher;
        // Each view is null-checked because findViewById returns null when the id is missing from
        // the inflated layout.
        View v = this.sendReceiptButton;
        if (v != null) {
            // ClickListener kinds bound to this fragment are 0 for send, 1 for retry and 2 for
            // cancel.
            v.setOnClickListener(new ClickListener(this, 0));
        }
        TextView emailInput = this.emailInput;
        if (emailInput != null) {
            emailInput.addTextChangedListener(this.emailTextWatcher);
        }
        emailInput = this.emailInput;
        if (emailInput != null) {
            emailInput.setOnEditorActionListener(new EditorActionHandler(this));
        }
        View view2 = this.retryButton;
        if (view2 != null) {
            view2.setOnClickListener(new ClickListener(this, 1));
        }
        View button = this.cancelButton;
        if (button != null) {
            button.setOnClickListener(new ClickListener(this, 2));
        }
        // Subscribes to the view model's stateFlow through CloseableUtils with ViewStateHandler
        // kind 6 rendering each state; this getValue creates the view model, and the returned
        // handle is saved for C.
        this.job = reactive.CloseableUtils.subscribe(reactive.CloseableUtils.asObservable(((ReceiptViewModel) this.viewModel.getValue()).stateFlow), null, new ViewStateHandler(6, this), 3);
    }

    // requireContext under the name the email field's styling calls it by.
    public final android.content.Context Q() {
        // requireContext throws IllegalStateException when the fragment is not attached, so this
        // only works between attach and detach.
        return requireContext();
    }

    // The view model store under the name the store producer (LazyProvider) asks for it by.
    public final androidx.lifecycle.ViewModelStore resolve() {
        return getViewModelStore();
    }
}
