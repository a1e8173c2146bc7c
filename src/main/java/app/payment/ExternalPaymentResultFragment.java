/*
 * Purchase result screen that, while resumed, checks the status of the view model's purchase and
 * shows whatever UI state the PaymentStatusViewModel publishes. onResume builds the status-check
 * chain and stores its subscription in the view model's checkJob, and onPause cancels it, so
 * checking runs only while the screen is in front. onViewCreated binds the views and subscribes to
 * uiState, keeping that subscription in resultJob until onDestroyView cancels it. The view model
 * is obtained lazily from this fragment's view model store, so it survives the view being
 * recreated.
 */
package app.payment;

import kotlin.jvm.internal.Reflection;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import rx.operators.ConditionalObservable;
import rx.operators.ComposedObservable;
import dispatch.Subscription;
import rx.operators.ReplayObservable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;
import ru.solrolix.app.R;
import ru.rustore.sdk.pay.model.PurchaseId;
import dispatch.Schedulers;
import policy.Strategy;

public final class ExternalPaymentResultFragment extends Fragment {
    public Subscription resultJob;
    public ImageView productImage;
    public TextView productTitle;
    public TextView productSubtitle;
    public TextView progressText;
    public ImageView rustoreLogo;
    public LinearLayout userInfoLayout;
    public TextView userName;
    public ImageView userAvatar;
    public final ViewModelLazy viewModel;

    public ExternalPaymentResultFragment() {
        super(R.layout.sdk_pay_external_payment_result_fragment);
        ScreenArgumentFactory viewModelFactory = new ScreenArgumentFactory(6, this);
        LazyProvider viewModelOwner = new LazyProvider(5, this);
        // The view model is created on the first getValue() call, through the factory and store
        // producer passed here, not while the constructor runs.
        this.viewModel = android.support.v4.media.session.a_2.l(this, Reflection.getOrCreateKotlinClass(PaymentStatusViewModel.class), new LazyProvider(6, viewModelOwner), viewModelFactory);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Stops UI-state rendering once the views are gone; the next onViewCreated makes a fresh
        // subscription.
        Subscription job = this.resultJob;
        if (job != null) {
            job.cancel();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        PaymentStatusViewModel paymentStatusViewModel = (PaymentStatusViewModel) this.viewModel.getValue();
        // Any earlier check is cancelled first, so a check from a previous resume does not keep
        // running next to the new one.
        Subscription checkJob = paymentStatusViewModel.checkJob;
        if (checkJob != null) {
            checkJob.cancel();
        }
        PurchasePoller paySheetLoader = (PurchasePoller) paymentStatusViewModel.component.paySheetLoader.getValue();
        PurchaseId nextPurchaseId = paymentStatusViewModel.purchaseId;
        paySheetLoader.getClass();
        nextPurchaseId.getClass();
        // The check is built for the purchase id the view model holds at this moment; the
        // getClass() calls above throw NullPointerException if the loader or the id is null.
        PurchaseStatusCheck purchaseStatusCheck = new PurchaseStatusCheck(paySheetLoader, nextPurchaseId);
        Strategy startSource = new Strategy();
        ComposedObservable statusFlow = new ComposedObservable(startSource, purchaseStatusCheck, 0);
        // Status work runs on the io scheduler; the result is switched to the main scheduler
        // further down before the handlers see it.
        ComposedObservable backgroundFlow = reactive.CloseableUtils.subscribeOn(statusFlow, Schedulers.io());
        ViewStateHandler flowLambda = new ViewStateHandler(3, paySheetLoader);
        ComposedObservable mappedFlow = new ComposedObservable(backgroundFlow, flowLambda, 1);
        PurchaseMapper purchaseMapper = new PurchaseMapper(1, 24);
        ComposedObservable resultFlow = new ComposedObservable(mappedFlow, purchaseMapper);
        ConditionalObservable dispatchedFlow = reactive.CloseableUtils.observeOn(new ReplayObservable(resultFlow), Schedulers.main());
        PaymentCallbackLambda paymentCallbackLambda = new PaymentCallbackLambda(1, paymentStatusViewModel, PaymentStatusViewModel.class, "handlePurchasePaymentResult", "handlePurchasePaymentResult(Lru/rustore/sdk/pay/internal/purchase/domain/PurchasePaymentResult;)V", 0, 0, 1);
        // Errors go to the view model's handlePurchaseCheckingError and results to its
        // handlePurchasePaymentResult. The subscription is kept in checkJob so that onPause and
        // the next onResume can cancel it.
        paymentStatusViewModel.checkJob = reactive.CloseableUtils.subscribe(dispatchedFlow, new PaymentCallbackLambda(1, paymentStatusViewModel, PaymentStatusViewModel.class, "handlePurchaseCheckingError", "handlePurchaseCheckingError(Ljava/lang/Throwable;)V", 0, 0, 3), paymentCallbackLambda, 2);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Pausing stops the status check and onResume starts a new one, so no checking happens
        // while the screen is in the background.
        Subscription checkJob = ((PaymentStatusViewModel) this.viewModel.getValue()).checkJob;
        if (checkJob != null) {
            checkJob.cancel();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        view.getClass();
        this.productImage = (ImageView) view.findViewById(R.id.sdk_pay_product_image);
        this.productTitle = (TextView) view.findViewById(R.id.sdk_pay_product_title);
        this.productSubtitle = (TextView) view.findViewById(R.id.sdk_pay_product_subtitle);
        this.progressText = (TextView) view.findViewById(R.id.sdk_pay_payment_progress_text);
        this.rustoreLogo = (ImageView) view.findViewById(R.id.sdk_pay_rustore_logo);
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.sdk_pay_user_info);
        this.userInfoLayout = linearLayout;
        // The name and avatar views are looked up inside the user info layout and stay null when
        // that layout is missing from the inflated view.
        this.userName = linearLayout != null ? (TextView) linearLayout.findViewById(R.id.sdk_pay_user_name) : null;
        View userInfoView = this.userInfoLayout;
        this.userAvatar = userInfoView != null ? (ImageView) userInfoView.findViewById(R.id.sdk_pay_user_avatar) : null;
        // Each emitted UI state is handled by ViewStateHandler(2, this), which holds this
        // fragment; the subscription lives until onDestroyView.
        this.resultJob = reactive.CloseableUtils.subscribe(reactive.CloseableUtils.asObservable(((PaymentStatusViewModel) this.viewModel.getValue()).uiState), null, new ViewStateHandler(2, this), 3);
    }

    // The view model store under the name the store producer (LazyProvider) asks for it by.
    public final androidx.lifecycle.ViewModelStore resolve() {
        return getViewModelStore();
    }
}
