/*
 * Shows the PSP consent screen and forwards its actions to a PaySheetConsentViewModel. The
 * constructor sets the layout and wires the lazily resolved view model. onViewCreated looks up the
 * content, error, button, offer text and progress views, hands the offer text to
 * PayUiUtils.setLinkText, attaches one listener per button and subscribes to the model's
 * stateStore. onDestroyView cancels that subscription. The state callback, PaymentSheetLambda kind
 * 19, receives this fragment and reads the view fields held here.
 */
package app.payment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import ru.solrolix.app.R;

public final class PspConsentFragment extends Fragment {
    public final ViewModelLazy viewModel;
    /**
     * Replaced on each onViewCreated and cancelled in onDestroyView, so each created view has its
     * own subscription.
     */
    public rx.operators.SwitchingObserver collectJob;
    public View contentView;
    public View errorView;
    public Button grantButton;
    public Button denyButton;
    public Button retryButton;
    public Button paymentMethodsButton;
    public TextView offerText;
    public View progressIndicator;

    public PspConsentFragment() {
        super(R.layout.sdk_pay_psp_consent_fragment);
        ScreenArgumentFactory argumentFactory = new ScreenArgumentFactory(4, this);
        // PspConsentAction kind 1 is passed to the lazy lookup; the model itself is resolved on
        // first getValue() in onViewCreated.
        PspConsentAction owner = new PspConsentAction(this, 1);
        this.viewModel = android.support.v4.media.session.a_2.l(
                this, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PaySheetConsentViewModel.class),
                new androidx.lifecycle.o0_2(20, owner),
                argumentFactory
        );
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        rx.operators.SwitchingObserver obs = collectJob;
        if (obs != null) {
            obs.cancel();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        view.getClass();
        contentView = view.findViewById(R.id.sdk_pay_psp_consent_content);
        errorView = view.findViewById(R.id.sdk_pay_psp_consent_error_content);
        grantButton = view.findViewById(R.id.sdk_pay_psp_consent_grant_button);
        denyButton = view.findViewById(R.id.sdk_pay_psp_consent_deny_button);
        retryButton = view.findViewById(R.id.sdk_pay_psp_consent_retry_button);
        paymentMethodsButton = view.findViewById(R.id.sdk_pay_psp_consent_payment_methods_button);
        offerText = view.findViewById(R.id.sdk_pay_psp_consent_offer_text);
        progressIndicator = view.findViewById(R.id.sdk_pay_psp_consent_progress_indicator);

        // PayUiUtils.setLinkText receives the consent text, the link text and PspConsentAction
        // kind 0 as the action; a layout without the offer text view skips this.
        TextView offer = offerText;
        if (offer != null) {
            String offerConsent = getString(R.string.sdk_pay_offer_consent);
            offerConsent.getClass();
            String offerLinkText = getString(R.string.sdk_pay_offer_link_text);
            offerLinkText.getClass();
            PayUiUtils.setLinkText(offer, offerConsent, offerLinkText, new PspConsentAction(this, 0));
        }

        // The listener's kind tells it which button it serves: 0 grant, 1 deny, 2 retry and 3
        // payment methods; buttons missing from the layout get no listener.
        View button = grantButton;
        if (button != null) button.setOnClickListener(new PspConsentClickListener(this, 0));
        View deny = denyButton;
        if (deny != null) deny.setOnClickListener(new PspConsentClickListener(this, 1));
        View retry = retryButton;
        if (retry != null) retry.setOnClickListener(new PspConsentClickListener(this, 2));
        View paymentMethods = paymentMethodsButton;
        if (paymentMethods != null) paymentMethods.setOnClickListener(new PspConsentClickListener(this, 3));

        // Each state emission from stateStore is handed to PaymentSheetLambda kind 19 together
        // with this fragment.
        collectJob = reactive.CloseableUtils.subscribe(
                reactive.CloseableUtils.asObservable(((PaySheetConsentViewModel) viewModel.getValue()).stateStore),
                null,
                new PaymentSheetLambda(19, this),
                3
        );
    }
}
