package app.payment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import extensions.ArchiveRequest;
import flows.DispatchedFlow;
import flows.OperatorFlow;
import dispatch.Subscription;
import flows.WrapperFlow;
import fragments.BaseFragment;
import intrinsics.ClassRefs;
import lang.LazyRef;
import ru.solrolix.app.R;
import ru.rustore.sdk.pay.model.PurchaseId;
import schedulers.SchedulerHolder;
import sources.StartSource;
import subscriptions.FlowSubscriber;

/**
 * Shows an external payment result. The status check runs only while resumed: it starts in
 * onResume and is cancelled in onPause.
 */
public final class ExternalPaymentResultFragment extends BaseFragment {
    public Subscription resultJob;
    public ImageView productImage;
    public TextView productTitle;
    public TextView productSubtitle;
    public TextView progressText;
    public ImageView rustoreLogo;
    public LinearLayout userInfoLayout;
    public TextView userName;
    public ImageView userAvatar;
    public final androidx.lifecycle.v0_2 viewModel;

    public ExternalPaymentResultFragment() {
        super(R.layout.sdk_pay_external_payment_result_fragment);
        ViewModelFactory viewModelFactory = new ViewModelFactory(6, this);
        ViewModelOwner viewModelOwner = new ViewModelOwner(5, this);
        this.viewModel = android.support.v4.media.session.a_2.l(this, ClassRefs.of(PaymentStatusViewModel.class), new ViewModelOwner(6, viewModelOwner), viewModelFactory);
    }

    @Override
    public final void onDestroyView() {
        this.called = true;
        // The UI-state subscription writes into views bound in onViewCreated, so it ends together
        // with the view.
        Subscription job = this.resultJob;
        if (job != null) {
            job.cancel();
        }
    }

    @Override
    public final void onResume() {
        this.called = true;
        PaymentStatusViewModel paymentStatusViewModel = (PaymentStatusViewModel) this.viewModel.getValue();
        // Any earlier check is cancelled first, so two consecutive resumes never run two checks at
        // once.
        Subscription checkJob = paymentStatusViewModel.checkJob;
        if (checkJob != null) {
            checkJob.cancel();
        }
        PaySheetLoader paySheetLoader = (PaySheetLoader) paymentStatusViewModel.component.paySheetLoader.getValue();
        PurchaseId nextPurchaseId = paymentStatusViewModel.purchaseId;
        paySheetLoader.getClass();
        // purchaseId must be set on the view model. A null value throws here, before the flow is
        // built.
        nextPurchaseId.getClass();
        PurchaseStatusCheck purchaseStatusCheck = new PurchaseStatusCheck(paySheetLoader, nextPurchaseId);
        StartSource startSource = new StartSource();
        OperatorFlow statusFlow = new OperatorFlow(startSource, purchaseStatusCheck, 0);
        LazyRef schedulerRef = SchedulerHolder.lazyInstance;
        // flowOn moves the status check upstream of it onto the io scheduler. Results are
        // delivered on the main scheduler further down.
        OperatorFlow backgroundFlow = ArchiveRequest.flowOn(statusFlow, SchedulerHolder.io());
        FlowLambda flowLambda = new FlowLambda(3, paySheetLoader);
        OperatorFlow mappedFlow = new OperatorFlow(backgroundFlow, flowLambda, 1);
        PurchaseMapper purchaseMapper = new PurchaseMapper(1, 24);
        OperatorFlow resultFlow = new OperatorFlow(mappedFlow, purchaseMapper);
        DispatchedFlow dispatchedFlow = android.support.v4.media.session.a_2.H(new WrapperFlow(resultFlow), SchedulerHolder.main());
        PaymentCallbackLambda paymentCallbackLambda = new PaymentCallbackLambda(1, paymentStatusViewModel, PaymentStatusViewModel.class, "handlePurchasePaymentResult", "handlePurchasePaymentResult(Lru/rustore/sdk/pay/internal/purchase/domain/PurchasePaymentResult;)V", 0, 0, 1);
        // Results go to handlePurchasePaymentResult and errors go to handlePurchaseCheckingError.
        // The job is kept on the view model so onPause can cancel it.
        paymentStatusViewModel.checkJob = FlowSubscriber.subscribe(dispatchedFlow, new PaymentCallbackLambda(1, paymentStatusViewModel, PaymentStatusViewModel.class, "handlePurchaseCheckingError", "handlePurchaseCheckingError(Ljava/lang/Throwable;)V", 0, 0, 3), paymentCallbackLambda, 2);
    }

    @Override
    public final void onPause() {
        this.called = true;
        // Stops the check while the screen is not resumed. onResume always starts a fresh one.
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
        // The user info block may be absent from the layout. userName and userAvatar are then
        // null, and every use must check for that.
        this.userName = linearLayout != null ? (TextView) linearLayout.findViewById(R.id.sdk_pay_user_name) : null;
        View userInfoView = this.userInfoLayout;
        this.userAvatar = userInfoView != null ? (ImageView) userInfoView.findViewById(R.id.sdk_pay_user_avatar) : null;
        // Subscribes only after all views are looked up, because the state handler writes into
        // them.
        this.resultJob = FlowSubscriber.subscribe(FlowSubscriber.observe(((PaymentStatusViewModel) this.viewModel.getValue()).uiState), null, new FlowLambda(2, this), 3);
    }
}
