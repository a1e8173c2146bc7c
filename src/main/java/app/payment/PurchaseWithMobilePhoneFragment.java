package app.payment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import ru.solrolix.app.R;

public final class PurchaseWithMobilePhoneFragment extends Fragment {
    public final ViewModelLazy viewModel;
    public View progressIndicator;
    public rx.operators.SwitchingObserver paymentJob;
    public WebView webView;

    public PurchaseWithMobilePhoneFragment() {
        super(R.layout.sdk_pay_purchase_with_mobile_phone_fragment);
        androidx.lifecycle.o0_2 ownerProducer = new androidx.lifecycle.o0_2(10, this);
        this.viewModel = android.support.v4.media.session.a_2.l(this, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PaymentViewModel2.class),
                new androidx.lifecycle.o0_2(11, ownerProducer), null);
    }

    // Stops the running payment job when the fragment is paused
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        rx.operators.SwitchingObserver job = this.paymentJob;
        // paymentJob stays null until L has run, so a pause before the view is bound skips the
        // stop.
        if (job != null) {
            job.dispose();
        }
    }

    // Saves the web view state
    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        Bundle bundle2 = new Bundle();
        WebView webView = this.webView;
        // The "webViewState" key is always written, as an empty bundle when there is no web view.
        if (webView != null) {
            webView.saveState(bundle2);
        }
        bundle.putBundle("webViewState", bundle2);
    }

    // Binds the views and starts observing the view model
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        this.webView = (WebView) view.findViewById(R.id.sdk_pay_mobile_phone_payment_web_view);
        this.progressIndicator = view.findViewById(R.id.sdk_pay_progress_indicator);
        // The saved bundle goes to the collecting lambda. The job is kept so C can stop it.
        this.paymentJob = reactive.CloseableUtils.subscribe(reactive.CloseableUtils.asObservable(((PaymentViewModel2) this.viewModel.getValue()).viewModelScope), null, new PaySheetLambda(4, this, bundle), 3);
    }

    // The binders' short name for requireContext.
    public final android.content.Context Q() {
        return requireContext();
    }

    // The short name the web view binder and client read the arguments by.
    public final android.os.Bundle P() {
        return requireArguments();
    }
}
