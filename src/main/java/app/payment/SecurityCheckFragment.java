/*
 * Fragment that hosts a WebView for a security check screen, backed by a CaptchaViewModel obtained
 * lazily through ViewModelLazy. When the view is created, the fragment looks up the WebView and
 * subscribes to the view model's delegate stream, passing itself and the saved-state bundle to the
 * handler. The subscription is kept in loadJob until onStop disposes it. On save, the WebView's
 * own state is written into a nested bundle.
 */
package app.payment;

import androidx.fragment.app.Fragment;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.lifecycle.ViewModelLazy;
import rx.operators.SwitchingObserver;
import ru.solrolix.app.R;

public final class SecurityCheckFragment extends Fragment {
    public final ViewModelLazy viewModel;
    public WebView webView;
    public SwitchingObserver loadJob;

    public SecurityCheckFragment() {
        super(R.layout.sdk_pay_security_check_fragment);
        // ViewModelLazy creates the view model on the first getValue(), not here, so constructing
        // the fragment does not build it.
        this.viewModel = android.support.v4.media.session.a_2.l(this, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CaptchaViewModel.class), new LazyProvider(9, new LazyProvider(8, this)), new ScreenArgumentFactory(7, this));
    }

    @Override
    public final void onStop() {
        // The load job is disposed whenever the fragment stops.
        super.onStop();
        SwitchingObserver switchingObserver = this.loadJob;
        if (switchingObserver != null) {
            switchingObserver.dispose();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        // A Bundle is always stored under webViewState. It is empty when no WebView has been found
        // yet, so a reader of that key always gets a Bundle.
        Bundle bundle2 = new Bundle();
        WebView webView = this.webView;
        if (webView != null) {
            webView.saveState(bundle2);
        }
        bundle.putBundle("webViewState", bundle2);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        view.getClass();
        this.webView = (WebView) view.findViewById(R.id.sdk_pay_security_check_web_view);
        // The saved bundle reaches the handler along with the fragment. It is null on a first
        // creation, and after a restore it can hold what onSaveInstanceState wrote.
        this.loadJob = reactive.CloseableUtils.subscribe(reactive.CloseableUtils.asObservable(((CaptchaViewModel) this.viewModel.getValue()).delegate), null, new PaySheetLambda(12, this, bundle), 3);
    }

    // The binders' short name for requireContext.
    public final android.content.Context Q() {
        return requireContext();
    }

    // The view model store under the name the store producer (LazyProvider) asks for it by.
    public final androidx.lifecycle.ViewModelStore resolve() {
        return getViewModelStore();
    }
}
