/*
 * Fragment that inflates the auth page layout, finds its web view and subscribes to the uiState of
 * PaymentViewModel3, which hands each state to PaySheetLambda along with the saved bundle. The
 * subscription lasts from onViewCreated to onDestroyView, and onSaveInstanceState stores the web
 * view's state for the next time the view is created.
 */
package app.payment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import ru.solrolix.app.R;

/**
 * The sign-in page (PaymentScreenNavigator.showAuthPage, argument "authUrl"): a web view on the
 * page whose bridge hands its token to PaymentViewModel3. No code path opens it.
 */
public final class AuthPageFragment extends Fragment {
    public final ViewModelLazy viewModel;
    public WebView webView;
    public rx.operators.SwitchingObserver subscription;

    public AuthPageFragment() {
        super(R.layout.sdk_pay_auth_page_fragment);
        androidx.lifecycle.o0_2 ownerProducer = new androidx.lifecycle.o0_2(27, this);
        // The view model is lazy and is first fetched in onViewCreated, when the subscription is
        // built.
        this.viewModel = android.support.v4.media.session.a_2.l(this, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PaymentViewModel3.class), new androidx.lifecycle.o0_2(28, ownerProducer), new ScreenArgumentFactory(0, this));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        rx.operators.SwitchingObserver subscription = this.subscription;
        if (subscription != null) {
            // Disposing stops uiState updates from reaching a destroyed view; the next
            // onViewCreated makes a new subscription.
            subscription.dispose();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // PaySheetLambda kind 0 restores the page from "webViewState".
        Bundle bundle = new Bundle();
        WebView webView = this.webView;
        if (webView != null) {
            // Even with no web view yet, an empty bundle is stored, so the webViewState key is
            // always present.
            webView.saveState(bundle);
        }
        outState.putBundle("webViewState", bundle);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        view.getClass();
        this.webView = (WebView) view.findViewById(R.id.sdk_pay_auth_page_web_view);
        this.subscription = reactive.CloseableUtils.subscribe(reactive.CloseableUtils.asObservable(((PaymentViewModel3) this.viewModel.getValue()).uiState), null, new PaySheetLambda(0, this, savedInstanceState), 3);
    }

    // The binders' short name for requireContext.
    public final android.content.Context Q() {
        return requireContext();
    }
}
