package app.payment;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;
import kotlin.jvm.internal.Reflection;
import dispatch.Subscription;
import ru.solrolix.app.R;

/**
 * The purchase result screen: shows the outcome held by PurchaseResultViewModel (bound by
 * PaymentSheetLambda 14). Retry is part of the failure content; the receipt and authorize buttons
 * show only where the binding shows their layout (a product's success with a user and white label).
 */
public final class PurchaseResultFragment extends Fragment {
    public final ViewModelLazy viewModel;
    public Subscription stateJob;
    public View headerLayout;
    public View contentLayout;
    public View layoutButtons;
    public View userInfoLayout;
    public View bonusesLayout;
    public View resultSuccessContent;
    public View resultFailureContent;
    public ImageView productImage;
    public ImageView resultIllustration;
    public ImageView userAvatar;
    public TextView productTitle;
    public TextView productSubtitle;
    public TextView resultMessage;
    public TextView userName;
    public View retryButton;

    public PurchaseResultFragment() {
        super(R.layout.sdk_pay_purchase_result_fragment);
        this.viewModel = android.support.v4.media.session.a_2.l(this, Reflection.getOrCreateKotlinClass(PurchaseResultViewModel.class), this::getViewModelStore, new ScreenArgumentFactory(3, this));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        this.headerLayout = view.findViewById(R.id.sdk_pay_result_header_layout);
        this.contentLayout = view.findViewById(R.id.sdk_pay_result_content_layout);
        this.layoutButtons = view.findViewById(R.id.sdk_pay_result_buttons_layout);
        this.userInfoLayout = view.findViewById(R.id.sdk_pay_user_info);
        this.bonusesLayout = view.findViewById(R.id.sdk_pay_result_bonuses_layout);
        this.resultSuccessContent = view.findViewById(R.id.sdk_pay_result_success_content);
        this.resultFailureContent = view.findViewById(R.id.sdk_pay_result_failure_content);
        this.productImage = view.findViewById(R.id.sdk_pay_product_image);
        this.resultIllustration = view.findViewById(R.id.sdk_pay_result_illustration);
        this.userAvatar = view.findViewById(R.id.sdk_pay_user_avatar);
        this.productTitle = view.findViewById(R.id.sdk_pay_product_title);
        this.productSubtitle = view.findViewById(R.id.sdk_pay_product_subtitle);
        this.resultMessage = view.findViewById(R.id.sdk_pay_result_message);
        this.userName = view.findViewById(R.id.sdk_pay_user_name);
        this.retryButton = view.findViewById(R.id.sdk_pay_result_retry_button);
        this.retryButton.setOnClickListener(new PurchaseResultClickListener(this, 0));
        view.findViewById(R.id.sdk_pay_result_receipt_button).setOnClickListener(new PurchaseResultClickListener(this, 1));
        view.findViewById(R.id.sdk_pay_result_authorize_button).setOnClickListener(new PurchaseResultClickListener(this, 2));
        this.stateJob = reactive.CloseableUtils.subscribe(reactive.CloseableUtils.asObservable(((PurchaseResultViewModel) this.viewModel.getValue()).state), null, new PaymentSheetLambda(14, this), 3);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        Subscription job = this.stateJob;
        if (job != null) {
            job.dispose();
        }
    }

    // The binder's short names for getResources and getString.
    public final Resources p() {
        return getResources();
    }

    public final String q(int id) {
        return getString(id);
    }

    // Shows the user block with name and avatar, unless there is no user or it is to be hidden.
    public final void setUserVisible(UserProfile user, boolean hidden) {
        boolean visible = user != null && !hidden;
        if (this.userInfoLayout != null) {
            this.userInfoLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
        if (visible && this.userName != null) {
            this.userName.setText(user.name);
        }
        if (visible && user.avatarUrl != null && this.userAvatar != null) {
            PayUiUtils.loadImage$default(this.userAvatar, user.avatarUrl.getValue(), R.drawable.sdk_pay_no_user_avatar, 4);
        }
    }

    // Bonuses accrued by the purchase show their block; the no-event instance hides it.
    public final void notifyListener(Object event) {
        if (this.bonusesLayout != null) {
            this.bonusesLayout.setVisibility(event == null || event == DefaultPaymentListener.INSTANCE ? View.GONE : View.VISIBLE);
        }
    }

    // A failed purchase: failure content, retry only where a restart is available.
    public final void showPurchaseInfo(boolean sandbox, Object details, boolean restartAvailable, Object event, boolean subscription, boolean flag) {
        show(false);
        if (this.retryButton != null) {
            this.retryButton.setVisibility(restartAvailable ? View.VISIBLE : View.GONE);
        }
        notifyListener(event);
    }

    // A purchase to show with its user: a product's failure or a subscription's success (the last flag), and the user block.
    public final void showApplicationPurchase(Object purchase, UserProfile user, boolean hidden, Object event, boolean subscription) {
        show(subscription);
        showProduct();
        setUserVisible(user, hidden);
        notifyListener(event);
    }

    // The product of the purchase in progress (a failure names only its id), with its image and
    // title as the success binding shows them.
    private void showProduct() {
        PurchaseRecord record = ((PurchaseStateHolder) ((PurchaseResultViewModel) this.viewModel.getValue()).component.purchaseStateHolder.getValue()).store.snapshot.purchase;
        if (record == null) {
            return;
        }
        if (this.productImage != null) {
            PayUiUtils.loadImage(this.productImage, record.purchaseInfo.getIcon().getValue(), R.drawable.sdk_pay_ic_product_image_placeholder, p().getDimension(R.dimen.sdk_pay_bottom_sheet_image_product_radius));
        }
        if (this.productTitle != null) {
            this.productTitle.setText(record.purchaseInfo.getTitle().getValue());
        }
    }

    private void show(boolean success) {
        if (this.resultSuccessContent != null) {
            this.resultSuccessContent.setVisibility(success ? View.VISIBLE : View.GONE);
        }
        if (this.resultFailureContent != null) {
            this.resultFailureContent.setVisibility(success ? View.GONE : View.VISIBLE);
        }
    }
}
