/*
 * Fragment for the subscription update screen. L() finds the progress, product, purchase-button
 * and payment-method views, and fills a RecyclerView through an adapter bound to the view model's
 * setActivePaymentMethod. It gives each purchase entry point a PurchaseClickListener and
 * subscribes to the view model's state, delivered through the main scheduler, keeping that
 * subscription in stateJob. C() drops the adapter and stops the subscription before the view is
 * destroyed. The view fields are public and nullable, so code that reads them while rendering
 * state must allow for views the layout lacks.
 */
package app.payment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.o0_2;
import androidx.recyclerview.widget.RecyclerView;

import payment.sheet.PaySheetAdapter;
import ru.solrolix.app.R;

public final class SubscriptionUpdateFragment extends Fragment {

    public final ViewModelLazy viewModel;
    public View progressLayout;
    public LinearLayout contentLayout;
    public ImageView productImage;
    public TextView productTitle;
    public TextView productSubtitle;
    public FrameLayout basicPurchaseButtonLayout;
    public Button purchaseButton;
    public FrameLayout sbpPurchaseButtonLayout;
    public TextView sbpPurchaseButtonPrice;
    public FrameLayout sberPayPurchaseButtonLayout;
    public TextView sberPayPurchaseButtonPrice;
    public FrameLayout eripPurchaseButtonLayout;
    public TextView eripPurchaseButtonPrice;
    public TextView newCardHint;
    public LinearLayout paymentMethodBlock;

    public RecyclerView paymentMethodsView;
    public rx.operators.SwitchingObserver stateJob;
    /**
     * Held only while a view exists. C() clears it so the destroyed view's list is not kept.
     */
    public PaymentMethodsAdapter paymentMethodsAdapter;

    public SubscriptionUpdateFragment() {
        super(R.layout.sdk_pay_subscription_update_fragment);
        o0_2 paymentDataHolderFactory = new o0_2(18, this);
        this.viewModel = android.support.v4.media.session.a_2.l(this, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SubscriptionUpdateViewModel.class),
                new o0_2(19, paymentDataHolderFactory),
                null);
    }

    @Override
    public final void onDestroyView() {
        C();
    }

    public final void C() {
        // The adapter is released and the state job stopped before the superclass teardown, so no
        // state update reaches views that are being destroyed.
        this.paymentMethodsAdapter = null;
        rx.operators.SwitchingObserver job = this.stateJob;
        if (job != null) {
            job.b();
        }
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        L(view, savedInstanceState);
    }

    public final void L(View view, Bundle savedInstanceState) {
        this.progressLayout = view.findViewById(R.id.sdk_pay_progress_indicator_layout);
        this.contentLayout = view.findViewById(R.id.sdk_pay_content_layout);
        this.productImage = view.findViewById(R.id.sdk_pay_product_image);
        this.productTitle = view.findViewById(R.id.sdk_pay_product_title);
        this.productSubtitle = view.findViewById(R.id.sdk_pay_product_subtitle);
        this.basicPurchaseButtonLayout =
                view.findViewById(R.id.sdk_pay_basic_purchase_button_layout);
        this.purchaseButton = view.findViewById(R.id.sdk_pay_purchase_button);
        this.sbpPurchaseButtonLayout = view.findViewById(R.id.sdk_pay_sbp_purchase_button);
        this.sberPayPurchaseButtonLayout =
                view.findViewById(R.id.sdk_pay_sber_pay_purchase_button);
        this.eripPurchaseButtonLayout = view.findViewById(R.id.sdk_pay_erip_purchase_button);
        FrameLayout frameLayout = this.sbpPurchaseButtonLayout;
        // Each price label is looked up inside its own button layout. A label stays null when that
        // button layout is missing.
        this.sbpPurchaseButtonPrice = frameLayout == null ?
                null : frameLayout.findViewById(R.id.sdk_pay_sbp_purchase_button_price);
        FrameLayout frameLayout2 = this.sberPayPurchaseButtonLayout;
        this.sberPayPurchaseButtonPrice = frameLayout2 == null ?
                null : frameLayout2.findViewById(R.id.sdk_pay_sber_pay_purchase_button_price);
        FrameLayout frameLayout3 = this.eripPurchaseButtonLayout;
        this.eripPurchaseButtonPrice = frameLayout3 == null ?
                null : frameLayout3.findViewById(R.id.sdk_pay_erip_purchase_button_price);
        this.newCardHint = view.findViewById(R.id.sdk_pay_subscription_update_new_card_hint);
        this.paymentMethodBlock = view.findViewById(R.id.sdk_pay_payment_method_block);
        // recyclerView is used without a null check, so the layout must contain
        // sdk_pay_payment_methods or L() fails with NullPointerException.
        RecyclerView recyclerView = view.findViewById(R.id.sdk_pay_payment_methods);
        // The adapter's callback names the view model's setActivePaymentMethod by name and JVM
        // descriptor. Reading viewModel.getValue() here also creates the view model if it does not
        // exist yet.
        PaymentMethodsAdapter adapter = new PaymentMethodsAdapter(
                new PaySheetAdapter(1, (SubscriptionUpdateViewModel)
                        this.viewModel.getValue(),
                        SubscriptionUpdateViewModel.class,
                        "setActivePaymentMethod",
                        "setActivePaymentMethod(Lru/rustore/sdk/pay/internal/payment/method/domain/PaymentMethod;)V",
                        0,
                        0, 13));
        recyclerView.setAdapter(this.paymentMethodsAdapter = adapter);
        // The three spacings are the l, xs and l dimensions, converted to pixels through the
        // RecyclerView's own resources.
        recyclerView.addItemDecoration(new SpacerItemDecoration(
                recyclerView.getResources().getDimensionPixelSize(
                        R.dimen.sdk_pay_spacer_l),
                recyclerView.getResources().getDimensionPixelSize(
                        R.dimen.sdk_pay_spacer_xs),
                recyclerView.getResources().getDimensionPixelSize(
                        R.dimen.sdk_pay_spacer_l)));
        // Removing the item animator makes list changes appear immediately, without animation.
        recyclerView.setItemAnimator(null);
        this.paymentMethodsView = recyclerView;
        Button button = this.purchaseButton;
        if (button != null) {
            // The five clickable views get listener kinds 0 to 4, and the kind is what tells them
            // apart. A view missing from the layout simply gets no listener.
            button.setOnClickListener(new PurchaseClickListener(this, 0));
        }

        FrameLayout frameLayout4 = this.sbpPurchaseButtonLayout;
        if (frameLayout4 != null) {
            frameLayout4.setOnClickListener(new PurchaseClickListener(this, 1));
        }

        FrameLayout frameLayout5 = this.sberPayPurchaseButtonLayout;
        if (frameLayout5 != null) {
            frameLayout5.setOnClickListener(new PurchaseClickListener(this, 2));
        }

        FrameLayout frameLayout6 = this.eripPurchaseButtonLayout;
        if (frameLayout6 != null) {
            frameLayout6.setOnClickListener(new PurchaseClickListener(this, 3));
        }

        LinearLayout linearLayout = this.paymentMethodBlock;
        if (linearLayout != null) {
            linearLayout.setOnClickListener(new PurchaseClickListener(this, 4));
        }
        base.TextUtils2 stateFlow = reactive.CloseableUtils.asObservable(
                ((SubscriptionUpdateViewModel) this.viewModel.getValue()).state);
        kotlin.Lazy mainThread = dispatch.Schedulers.scheduled;

        // States pass through the scheduler from Schedulers.main() before PaymentSheetLambda kind
        // 15 handles them. The job is stored so that C() can stop it.
        this.stateJob = reactive.CloseableUtils.subscribe(reactive.CloseableUtils.observeOn(stateFlow, dispatch.Schedulers.main()), null,
                new PaymentSheetLambda(15, this), 3);
    }

    // The string and resources lookups under the names PaymentSheetLambda kind 15 calls.
    public final String q(int resId) {
        return getString(resId);
    }

    public final android.content.res.Resources p() {
        return getResources();
    }
}
