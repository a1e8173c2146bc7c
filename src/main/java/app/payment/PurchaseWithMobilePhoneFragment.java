package app.payment;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import ru.solrolix.app.R;

public final class PurchaseWithMobilePhoneFragment extends b1.y_2 {
    public final androidx.lifecycle.v0_2 viewModel;
    public View progressIndicator;
    public l8.g_2 paymentJob;
    public WebView webView;

    public PurchaseWithMobilePhoneFragment() {
        super(R.layout.sdk_pay_purchase_with_mobile_phone_fragment);
        androidx.lifecycle.o0_2 ownerProducer = new androidx.lifecycle.o0_2(10, this);
        this.viewModel = android.support.v4.media.session.a_2.l(this, u5.q_2.a(PaymentViewModel2.class),
                new androidx.lifecycle.o0_2(11, ownerProducer), null);
    }

    // Stops the running payment job when the fragment is paused
    @Override
    public final void C() {
        this.J = true;
        l8.g_2 job = this.paymentJob;
        // paymentJob stays null until L has run, so a pause before the view is bound skips the
        // stop.
        if (job != null) {
            job.b();
        }
    }

    // Saves the web view state
    @Override
    public final void I(Bundle bundle) {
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
    public final void L(View view, Bundle bundle) {
        this.webView = (WebView) view.findViewById(R.id.sdk_pay_mobile_phone_payment_web_view);
        this.progressIndicator = view.findViewById(R.id.sdk_pay_progress_indicator);
        // The saved bundle goes to the collecting lambda. The job is kept so C can stop it.
        this.paymentJob = s7.m_2.U(s7.m_2.L(((PaymentViewModel2) this.viewModel.getValue()).viewModelScope), null, new PaySheetLambda(4, this, bundle), 3);
    }
}
