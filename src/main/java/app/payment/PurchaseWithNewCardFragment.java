/*
 * Hosts the new-card payment page in a WebView. When the view is created, it finds the web view
 * and the progress indicator and subscribes to the PaymentViewModel's disposables stream as an
 * observable, handing the saved state to the callback. That subscription is disposed in
 * onDestroyView. The web view's state is saved into a nested bundle under "webViewState".
 */
package app.payment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import ru.solrolix.app.R;

public final class PurchaseWithNewCardFragment extends Fragment {
    public rx.operators.SwitchingObserver subscription;
    public WebView webView;
    public View progressIndicator;
    public final ViewModelLazy viewModel;

    public PurchaseWithNewCardFragment() {
        super(R.layout.sdk_pay_purchase_with_new_card_fragment);
        androidx.lifecycle.o0_2 ownerProducer = new androidx.lifecycle.o0_2(27, this);
        // The PaymentViewModel is resolved lazily, so it is only looked up or created on the first
        // getValue, as onViewCreated does.
        this.viewModel = android.support.v4.media.session.a_2.l(this, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PaymentViewModel.class), new androidx.lifecycle.o0_2(28, ownerProducer), null);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // subscription stays null when onViewCreated never ran, so the dispose is skipped.
        rx.operators.SwitchingObserver subscription = this.subscription;
        if (subscription != null) {
            subscription.dispose();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // A fresh bundle is stored even without a web view, so "webViewState" is always present,
        // possibly empty.
        Bundle bundle = new Bundle();
        WebView webView2 = this.webView;
        if (webView2 != null) {
            webView2.saveState(bundle);
        }
        outState.putBundle("webViewState", bundle);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        view.getClass();
        this.webView = (WebView) view.findViewById(R.id.sdk_pay_payment_web_view);
        this.progressIndicator = view.findViewById(R.id.sdk_pay_progress_indicator);
        // The returned subscription is kept so that onDestroyView can dispose it.
        this.subscription = reactive.CloseableUtils.subscribe(reactive.CloseableUtils.asObservable(((PaymentViewModel) this.viewModel.getValue()).disposables), null, new PaySheetLambda(7, this, savedInstanceState), 3);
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
