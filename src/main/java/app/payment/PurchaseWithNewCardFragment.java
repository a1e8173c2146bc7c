package app.payment;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import ru.solrolix.app.R;

/**
 * Fragment that hosts the WebView for paying with a new card. Its PaymentViewModel is resolved
 * through the owner producer built in the constructor.
 */
public final class PurchaseWithNewCardFragment extends b1.y_2 {
    public l8.g_2 subscription;
    public WebView webView;
    public View progressIndicator;
    public final androidx.lifecycle.v0_2 viewModel;

    public PurchaseWithNewCardFragment() {
        super(R.layout.sdk_pay_purchase_with_new_card_fragment);
        androidx.lifecycle.o0_2 ownerProducer = new androidx.lifecycle.o0_2(27, this);
        this.viewModel = android.support.v4.media.session.a_2.l(this, u5.q_2.a(PaymentViewModel.class), new androidx.lifecycle.o0_2(28, ownerProducer), null);
    }

    /**
     * Disposes the subscription made in L. The field stays null if L never ran, so the check is
     * needed.
     */
    @Override
    public final void C() {
        this.J = true;
        l8.g_2 subscription = this.subscription;
        if (subscription != null) {
            subscription.b();
        }
    }

    @Override
    public final void I(Bundle outState) {
        Bundle bundle = new Bundle();
        WebView webView2 = this.webView;
        if (webView2 != null) {
            webView2.saveState(bundle);
        }
        outState.putBundle("webViewState", bundle);
    }

    @Override
    public final void L(View view, Bundle savedInstanceState) {
        view.getClass();
        this.webView = (WebView) view.findViewById(R.id.sdk_pay_payment_web_view);
        this.progressIndicator = view.findViewById(R.id.sdk_pay_progress_indicator);
        // savedInstanceState is handed to the handler so it can restore the saved WebView state.
        this.subscription = s7.m_2.U(s7.m_2.L(((PaymentViewModel) this.viewModel.getValue()).disposables), null, new PaySheetLambda(7, this, savedInstanceState), 3);
    }
}
