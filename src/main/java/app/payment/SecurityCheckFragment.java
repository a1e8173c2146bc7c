package app.payment;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.lifecycle.ViewModelLazy;
import flows.CloseableUtils;
import fragments.BaseFragment;
import lambdas.Reflection;
import rx.operators.SwitchingObserver;
import ru.solrolix.app.R;

public final class SecurityCheckFragment extends BaseFragment {
    public final ViewModelLazy viewModel;
    public WebView webView;
    public SwitchingObserver loadJob;

    public SecurityCheckFragment() {
        super(R.layout.sdk_pay_security_check_fragment);
        this.viewModel = android.support.v4.media.session.a_2.l(this, Reflection.getOrCreateKotlinClass(CaptchaViewModel.class), new ViewModelOwnerLambda(9, new ViewModelOwnerLambda(8, this)), new ScreenArgumentFactory(7, this));
    }

    @Override
    public final void onStop() {
        // Sets calledSuper itself instead of calling super.onStop(). The load job is disposed
        // whenever the fragment stops.
        this.calledSuper = true;
        SwitchingObserver switchingObserver = this.loadJob;
        if (switchingObserver != null) {
            switchingObserver.dispose();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        // The WebView state is stored under "webViewState". When there is no WebView, an empty
        // bundle is still stored.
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
        // The saved-state bundle, which may be null, is handed to the collector together with this
        // fragment.
        this.loadJob = CloseableUtils.launchIn(CloseableUtils.asFlow(((CaptchaViewModel) this.viewModel.getValue()).resultFlow), null, new PaySheetLambda(12, this, bundle), 3);
    }
}
