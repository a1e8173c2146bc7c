/*
 * Fragment for the SBP purchase layout. When the view is created, L() looks up the product and
 * user views and then subscribes to the view model's stateBinding. Updates go to a
 * PaymentSheetLambda of kind 9, and the subscription is kept in stateJob. When the view is
 * destroyed, C() calls b() on that job. p() and q() expose resources and strings to the code that
 * binds state into the views.
 */
package app.payment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.o0_2;

import ru.solrolix.app.R;

public final class SbpPurchaseFragment extends Fragment {

    /**
     * ViewModelLazy creates the PaymentViewModel4 on the first getValue(), which here happens
     * inside L().
     */
    public final ViewModelLazy viewModel;
    public ImageView productImage;
    public TextView productTitle;
    public TextView productSubtitle;
    public ImageView rustoreLogo;
    public LinearLayout userInfoLayout;
    public TextView userName;
    public ImageView userAvatar;
    /**
     * Stays null until onViewCreated runs, and is replaced each time a new view is created.
     */
    public rx.operators.SwitchingObserver stateJob;

    public SbpPurchaseFragment() {
        super(R.layout.sdk_pay_purchase_with_sbp_binding_fragment);
        ScreenArgumentFactory argsFactory = new ScreenArgumentFactory(2, this);
        o0_2 ownerFactory = new o0_2(14, this);
        this.viewModel = android.support.v4.media.session.a_2.l(this, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PaymentViewModel4.class),
                new o0_2(15, ownerFactory), argsFactory);
    }

    @Override
    public final void onDestroyView() {
        C();
    }

    public final void C() {
        // The superclass teardown runs before the job is stopped. stateJob is not cleared
        // afterwards, so it still refers to the stopped job until the next L().
        super.onDestroyView();
        rx.operators.SwitchingObserver job = this.stateJob;
        if (job != null) {
            job.b();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        L(view, savedInstanceState);
    }

    public final void L(View view, Bundle savedInstanceState) {
        this.productImage = view.findViewById(R.id.sdk_pay_product_image);
        this.productTitle = view.findViewById(R.id.sdk_pay_product_title);
        this.productSubtitle = view.findViewById(R.id.sdk_pay_product_subtitle);
        this.rustoreLogo = view.findViewById(R.id.sdk_pay_rustore_logo);
        LinearLayout linearLayout = view.findViewById(R.id.sdk_pay_user_info);
        this.userInfoLayout = linearLayout;
        // userName and userAvatar stay null when the layout has no sdk_pay_user_info, so code that
        // reads them must check for null.
        this.userName = linearLayout == null ?
                null : linearLayout.findViewById(R.id.sdk_pay_user_name);
        LinearLayout linearLayout2 = this.userInfoLayout;
        this.userAvatar = linearLayout2 == null ?
                null : (ImageView) linearLayout2.findViewById(R.id.sdk_pay_user_avatar);
        base.TextUtils2 stateFlow = reactive.CloseableUtils.asObservable(((PaymentViewModel4) this.viewModel.getValue()).stateBinding);
        // The returned job is kept so that C() can stop state delivery once the view is gone.
        this.stateJob = reactive.CloseableUtils.subscribe(stateFlow, null,
                new PaymentSheetLambda(9, this), 3);
    }

    // The binder's short names for getResources and getString.
    public final android.content.res.Resources p() {
        return getResources();
    }

    public final String q(int id) {
        return getString(id);
    }
}
